/*
 * Wraps the dialog_loading_readium layout, whose root CardView also fills the cvLoadingTtsParent
 * field, together with its progress text view. Both inflate overloads inflate the tree and pass it
 * to bind, which casts the root and looks up the one child by id. If that child is missing, bind
 * throws NullPointerException naming its id.
 */
package org.readium.r2.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.readium.r2.testapp.R;

public final class DialogLoadingReadiumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvLoadingTtsParent;

  @NonNull
  public final TextView txtMaterialProgressBar;

  private DialogLoadingReadiumBinding(@NonNull CardView rootView,
      @NonNull CardView cvLoadingTtsParent, @NonNull TextView txtMaterialProgressBar) {
    this.rootView = rootView;
    this.cvLoadingTtsParent = cvLoadingTtsParent;
    this.txtMaterialProgressBar = txtMaterialProgressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingReadiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingReadiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_readium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingReadiumBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    CardView rootView_ = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.txt_material_progress_bar;
      TextView txtMaterialProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (txtMaterialProgressBar == null) {
        break missingId;
      }

      // rootView_ fills both the root and cvLoadingTtsParent, so the two fields always refer to
      // the same CardView and no lookup is done for it.
      return new DialogLoadingReadiumBinding(rootView_, rootView_, txtMaterialProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
