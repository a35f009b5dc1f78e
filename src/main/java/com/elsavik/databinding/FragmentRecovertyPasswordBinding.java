/*
 * Holds typed references to the views of the fragment_recoverty_password layout: a
 * ConstraintLayout root with two ImageViews, two TextViews, a TextInputLayout, a
 * TextInputEditText, a MaterialButton and two guidelines. Both inflate overloads inflate the
 * layout and end in bind, and callers with an existing view tree can call bind directly. bind
 * finds every required view before building the instance, so a returned binding never holds a null
 * field. The first id that is not found stops the lookups with an exception naming that id.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Only bind creates instances, through the private constructor, and every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class FragmentRecovertyPasswordBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, which returns it as a ConstraintLayout so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRecoveryPasswordBack;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextView tvFragmentAllReviewNameBook;

  private FragmentRecovertyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRecoveryPasswordBack, @NonNull MaterialButton buttonLogin,
      @NonNull TextInputEditText editEmail, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull ImageView imgLogo, @NonNull TextView textDesc,
      @NonNull TextInputLayout textInputMobile, @NonNull TextView tvFragmentAllReviewNameBook) {
    this.rootView = rootView;
    this.btnRecoveryPasswordBack = btnRecoveryPasswordBack;
    this.buttonLogin = buttonLogin;
    this.editEmail = editEmail;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imgLogo = imgLogo;
    this.textDesc = textDesc;
    this.textInputMobile = textInputMobile;
    this.tvFragmentAllReviewNameBook = tvFragmentAllReviewNameBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecovertyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecovertyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Passing parent still lets the
    // inflater build fitting layout parameters, and attaching by hand below keeps the returned
    // view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_recoverty_password, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecovertyPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    missingId: {
      // findChildViewById searches rootView's children and their subtrees and returns null when no
      // view carries the id. With several views absent, the message names whichever comes first in
      // this sequence.
      id = R.id.btn_recoveryPassword_back;
      ImageView btnRecoveryPasswordBack = ViewBindings.findChildViewById(rootView, id);
      if (btnRecoveryPasswordBack == null) {
        break missingId;
      }

      id = R.id.button_login;
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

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

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_input_mobile;
      TextInputLayout textInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (textInputMobile == null) {
        break missingId;
      }

      id = R.id.tv_fragmentAllReview_nameBook;
      TextView tvFragmentAllReviewNameBook = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentAllReviewNameBook == null) {
        break missingId;
      }

      // Reached only after all nine lookups return a view, and the cast requires the layout root
      // to be a ConstraintLayout.
      return new FragmentRecovertyPasswordBinding((ConstraintLayout) rootView,
          btnRecoveryPasswordBack, buttonLogin, editEmail, guideline4, guideline5, imgLogo,
          textDesc, textInputMobile, tvFragmentAllReviewNameBook);
    }
    // id still holds the failed lookup's value. For example, if edit_email is absent, id is
    // R.id.edit_email and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
