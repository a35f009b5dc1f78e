/*
 * Binds a dialog layout with a ConstraintLayout root, two Buttons for cancel and ok, and one
 * TextView. The inflate overloads produce the root and optionally attach it, and every path hands
 * off to bind. bind checks the three child ids in order and constructs the instance only when all
 * three resolve. Callers then use the final fields to reach the views.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavik.R;

public final class LogOutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogOutDialogCancel;

  @NonNull
  public final Button btnLogOutDialogOk;

  @NonNull
  public final TextView textView11;

  private LogOutDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogOutDialogCancel, @NonNull Button btnLogOutDialogOk,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.btnLogOutDialogCancel = btnLogOutDialogCancel;
    this.btnLogOutDialogOk = btnLogOutDialogOk;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogOutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the dialog root rather than the parent; attaching
    // is handled separately below.
    View root = inflater.inflate(R.layout.log_out_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogOutDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first id that does not resolve ends the search and is the only one reported, so the
    // cancel button is checked before ok and textView11.
    missingId: {
      id = R.id.btn_logOutDialog_cancel;
      Button btnLogOutDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOutDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_logOutDialog_ok;
      Button btnLogOutDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOutDialogOk == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new LogOutDialogBinding((ConstraintLayout) rootView, btnLogOutDialogCancel,
          btnLogOutDialogOk, textView11);
    }
    // Converts the failing id into its resource name so the message points to the exact absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
