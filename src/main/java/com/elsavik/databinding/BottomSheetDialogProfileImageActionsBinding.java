/*
 * Binds the profile-image actions layout so that its change-image button, close button and divider
 * view are reachable as typed fields of one object. Callers use either inflate method, which
 * builds the view tree and then calls bind, or they pass an already inflated root straight to
 * bind. bind finds all three children by resource id before it calls the private constructor, so a
 * binding is only created when every view was found; otherwise it throws.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elsavik.R;

public final class BottomSheetDialogProfileImageActionsBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts the passed view to ConstraintLayout, so a root of
   * any other type fails with ClassCastException once all the children have been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangeImage;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final View divider1;

  private BottomSheetDialogProfileImageActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangeImage, @NonNull ImageButton btnClose,
      @NonNull View divider1) {
    this.rootView = rootView;
    this.btnChangeImage = btnChangeImage;
    this.btnClose = btnClose;
    this.divider1 = divider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogProfileImageActionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes have no container to turn into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogProfileImageActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done as a separate step; a null parent with attachToParent set to true fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_profile_image_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogProfileImageActionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_change_image;
      MaterialButton btnChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeImage == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      return new BottomSheetDialogProfileImageActionsBinding((ConstraintLayout) rootView,
          btnChangeImage, btnClose, divider1);
    }
    // getResourceName turns the failed id into a readable name of the form package:id/btn_close
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
