/*
 * Provides typed access to the nine child views of fragment_confirm_phone_number under a
 * ConstraintLayout root: buttons, a text input field and its layout, two Guidelines, an ImageView
 * and two TextViews. inflate produces the tree and passes it to bind. bind locates every child by
 * ID and, only when none is missing, calls the private constructor. After that, the binding's
 * public final fields are the single place other code reads these views from.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsavik.R;

public final class FragmentConfirmPhoneNumberBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * A MaterialButton, while btnReturn below is a plain Button. Because MaterialButton is itself a
   * Button subclass, the two fields differ only in how much API they expose.
   */
  @NonNull public final MaterialButton btnConfirm;

  @NonNull public final Button btnReturn;

  @NonNull public final TextInputEditText editTextConfirmCode;

  /**
   * Guidelines exist only to position other views, yet they are required here like any other
   * child; removing one from the layout makes bind throw.
   */
  @NonNull public final Guideline guideline4;

  @NonNull public final Guideline guideline5;

  @NonNull public final ImageView imgLogo;

  @NonNull public final TextView textView8;

  @NonNull public final TextView txtExplanation;

  @NonNull public final TextInputLayout txtInputLayoutConfirmCode;

  /**
   * Nine view arguments plus the root; the order must match the call in bind, since several
   * parameters share a type and a swap would compile.
   */
  private FragmentConfirmPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull Button btnReturn,
      @NonNull TextInputEditText editTextConfirmCode, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull ImageView imgLogo, @NonNull TextView textView8,
      @NonNull TextView txtExplanation, @NonNull TextInputLayout txtInputLayoutConfirmCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReturn = btnReturn;
    this.editTextConfirmCode = editTextConfirmCode;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imgLogo = imgLogo;
    this.textView8 = textView8;
    this.txtExplanation = txtExplanation;
    this.txtInputLayoutConfirmCode = txtInputLayoutConfirmCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the returned view as the layout root. Attaching is then done
    // by hand on the next line when it is requested.
    View root = inflater.inflate(R.layout.fragment_confirm_phone_number, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, which therefore requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPhoneNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Each lookup searches the subtree under the root, so the views do not have to be direct
      // children of it.
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_return;
      Button btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.edit_text_confirm_code;
      TextInputEditText editTextConfirmCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmCode == null) {
        break missingId;
      }

      // The two Guideline lookups are checked separately, and each has its own ID in the error
      // message.
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // textView8 and txtExplanation are both TextViews, distinguished only by ID; the null checks
      // cannot detect swapped IDs.
      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.txt_explanation;
      TextView txtExplanation = ViewBindings.findChildViewById(rootView, id);
      if (txtExplanation == null) {
        break missingId;
      }

      id = R.id.txt_input_layout_confirm_code;
      TextInputLayout txtInputLayoutConfirmCode = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutConfirmCode == null) {
        break missingId;
      }

      // Reached only after all nine children were found; the cast then requires the layout root to
      // be a ConstraintLayout.
      return new FragmentConfirmPhoneNumberBinding((ConstraintLayout) rootView, btnConfirm, btnReturn,
          editTextConfirmCode, guideline4, guideline5, imgLogo, textView8, txtExplanation,
          txtInputLayoutConfirmCode);
    }
    // If, for example, guideline5 alone is missing, the five earlier lookups pass, id stays
    // R.id.guideline5, and the message ends in "id/guideline5".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
