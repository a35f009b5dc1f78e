/*
 * Binds the action mode card layout to typed fields: four ImageViews, five colour RadioButtons,
 * and the CardView root. The root is stored twice, as rootView and as
 * viewActionModeCardViewParent. inflate builds the tree unattached, optionally adds it to a
 * parent, and hands it to bind. bind looks up nine children by ID in a fixed order and throws on
 * the first one missing, so a returned binding always has every field set.
 */
package org.readium.r2.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.readium.r2.testapp.R;

public final class ViewActionModeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView annotation;

  @NonNull
  public final RadioButton blue;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView del;

  @NonNull
  public final RadioButton green;

  @NonNull
  public final RadioButton purple;

  @NonNull
  public final RadioButton red;

  @NonNull
  public final ImageView share;

  /**
   * Same object as rootView and the value of getRoot, not a separate child view.
   */
  @NonNull
  public final CardView viewActionModeCardViewParent;

  @NonNull
  public final RadioButton yellow;

  private ViewActionModeBinding(@NonNull CardView rootView, @NonNull ImageView annotation,
      @NonNull RadioButton blue, @NonNull ImageView copy, @NonNull ImageView del,
      @NonNull RadioButton green, @NonNull RadioButton purple, @NonNull RadioButton red,
      @NonNull ImageView share, @NonNull CardView viewActionModeCardViewParent,
      @NonNull RadioButton yellow) {
    this.rootView = rootView;
    this.annotation = annotation;
    this.blue = blue;
    this.copy = copy;
    this.del = del;
    this.green = green;
    this.purple = purple;
    this.red = red;
    this.share = share;
    this.viewActionModeCardViewParent = viewActionModeCardViewParent;
    this.yellow = yellow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the inflater its layout params. Attaching is done through addView only when
   * asked, which needs a non-null parent in that case.
   */
  @NonNull
  public static ViewActionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_action_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ViewActionModeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The order of steps decides which ID an error names. If both copy and yellow are missing, id
    // is R.id.copy when the block breaks, since copy is the third lookup and yellow the last.
    missingId: {
      id = R.id.annotation;
      ImageView annotation = ViewBindings.findChildViewById(rootView, id);
      if (annotation == null) {
        break missingId;
      }

      id = R.id.blue;
      RadioButton blue = ViewBindings.findChildViewById(rootView, id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.green;
      RadioButton green = ViewBindings.findChildViewById(rootView, id);
      if (green == null) {
        break missingId;
      }

      id = R.id.purple;
      RadioButton purple = ViewBindings.findChildViewById(rootView, id);
      if (purple == null) {
        break missingId;
      }

      id = R.id.red;
      RadioButton red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The cast comes after eight lookups and before yellow. A root that is not a CardView fails
      // with ClassCastException only if those eight children exist.
      CardView viewActionModeCardViewParent = (CardView) rootView;

      id = R.id.yellow;
      RadioButton yellow = ViewBindings.findChildViewById(rootView, id);
      if (yellow == null) {
        break missingId;
      }

      return new ViewActionModeBinding((CardView) rootView, annotation, blue, copy, del, green,
          purple, red, share, viewActionModeCardViewParent, yellow);
    }
    // id holds the ID set just before the lookup that returned null. getResourceName turns it into
    // a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
