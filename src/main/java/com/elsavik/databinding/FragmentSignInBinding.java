/*
 * Gives typed, non-null references to the views of the sign-in layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads inflate R.layout.fragment_sign_in and
 * pass the resulting root to bind. bind can also wrap a view that was inflated elsewhere. bind
 * finds each child view by id in a fixed order and hands them, with the root, to the private
 * constructor. The finished binding holds only final view references that are set once. If any id
 * is absent, bind throws rather than returning a partial binding.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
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
 * Implementing ViewBinding lets code that works with any binding reach this layout's top view
 * through getRoot.
 */
public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private and exposed only through getRoot, yet the
   * public constraintLayout field points at the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonLogin;

  /**
   * Not found by id: bind fills it from the cast root, so it is the very instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editPassword;

  /**
   * Guidelines only anchor constraints, but they are looked up like any other view, so deleting
   * one from the XML makes bind throw.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glBottomOut;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glEndOut;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glStartOut;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * A plain ScrollView here, while the sign-up binding uses NestedScrollView under the same
   * scroll_view id, so code shared by both screens cannot assume one scroll class.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textForgetPassword;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextInputLayout textInputPassword;

  /**
   * Typed Button, unlike the TextView fields around it. Each field's declared type must match the
   * XML element, because bind's assignment from the generic lookup fails with ClassCastException
   * otherwise.
   */
  @NonNull
  public final Button textRegister;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView tvSignInFragmentJethoonlib;

  @NonNull
  public final TextView tvSignInFragmentReading;

  @NonNull
  public final TextView tvSignInPrivacyText;

  @NonNull
  public final TextView txtSignInPromotion;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLogin, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextInputEditText editEmail, @NonNull TextInputEditText editPassword,
      @NonNull Guideline glBottom, @NonNull Guideline glBottomOut, @NonNull Guideline glEnd,
      @NonNull Guideline glEndOut, @NonNull Guideline glStart, @NonNull Guideline glStartOut,
      @NonNull Guideline glTop, @NonNull ImageView imgLogo, @NonNull ProgressBar progressLoading,
      @NonNull ScrollView scrollView, @NonNull TextView textForgetPassword,
      @NonNull TextInputLayout textInputMobile, @NonNull TextInputLayout textInputPassword,
      @NonNull Button textRegister, @NonNull TextView textTitle, @NonNull TextView textVersion,
      @NonNull TextView tvSignInFragmentJethoonlib, @NonNull TextView tvSignInFragmentReading,
      @NonNull TextView tvSignInPrivacyText, @NonNull TextView txtSignInPromotion) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.constraintLayout = constraintLayout;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.glBottom = glBottom;
    this.glBottomOut = glBottomOut;
    this.glEnd = glEnd;
    this.glEndOut = glEndOut;
    this.glStart = glStart;
    this.glStartOut = glStartOut;
    this.glTop = glTop;
    this.imgLogo = imgLogo;
    this.progressLoading = progressLoading;
    this.scrollView = scrollView;
    this.textForgetPassword = textForgetPassword;
    this.textInputMobile = textInputMobile;
    this.textInputPassword = textInputPassword;
    this.textRegister = textRegister;
    this.textTitle = textTitle;
    this.textVersion = textVersion;
    this.tvSignInFragmentJethoonlib = tvSignInFragmentJethoonlib;
    this.tvSignInFragmentReading = tvSignInFragmentReading;
    this.tvSignInPrivacyText = tvSignInPrivacyText;
    this.txtSignInPromotion = txtSignInPromotion;
  }

  /**
   * Returns the top view, the one to return from a fragment's view creation or to add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build the root's layout params from
   * and nothing is attached. The caller must add getRoot to a parent itself.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent still supplies layout params, but the inflater
    // then returns the layout's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent therefore needs a non-null
    // parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view already inflated from this layout. Its root must be a ConstraintLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves the block with id still holding the failed lookup's id, skipping the return
    // and falling through to the throw.
    missingId: {
      id = R.id.button_login;
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no lookup or null check.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.gl_bottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.gl_bottom_out;
      Guideline glBottomOut = ViewBindings.findChildViewById(rootView, id);
      if (glBottomOut == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_end_out;
      Guideline glEndOut = ViewBindings.findChildViewById(rootView, id);
      if (glEndOut == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.gl_start_out;
      Guideline glStartOut = ViewBindings.findChildViewById(rootView, id);
      if (glStartOut == null) {
        break missingId;
      }

      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_forget_password;
      TextView textForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgetPassword == null) {
        break missingId;
      }

      id = R.id.text_input_mobile;
      TextInputLayout textInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (textInputMobile == null) {
        break missingId;
      }

      id = R.id.text_input_password;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.text_register;
      Button textRegister = ViewBindings.findChildViewById(rootView, id);
      if (textRegister == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.tv_signInFragment_jethoonlib;
      TextView tvSignInFragmentJethoonlib = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInFragmentJethoonlib == null) {
        break missingId;
      }

      id = R.id.tv_signInFragment_reading;
      TextView tvSignInFragmentReading = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInFragmentReading == null) {
        break missingId;
      }

      id = R.id.tv_signIn_privacyText;
      TextView tvSignInPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInPrivacyText == null) {
        break missingId;
      }

      id = R.id.txt_sign_in_promotion;
      TextView txtSignInPromotion = ViewBindings.findChildViewById(rootView, id);
      if (txtSignInPromotion == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root goes in twice: once as rootView and
      // once through the earlier cast as constraintLayout.
      return new FragmentSignInBinding((ConstraintLayout) rootView, buttonLogin, constraintLayout,
          editEmail, editPassword, glBottom, glBottomOut, glEnd, glEndOut, glStart, glStartOut,
          glTop, imgLogo, progressLoading, scrollView, textForgetPassword, textInputMobile,
          textInputPassword, textRegister, textTitle, textVersion, tvSignInFragmentJethoonlib,
          tvSignInFragmentReading, tvSignInPrivacyText, txtSignInPromotion);
    }
    // Turns the numeric id into its resource name, of the form package:id/gl_top if glTop was the
    // first absent view. Lookups run in order, so only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding: a layout lacking any required view ends here
    // with this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
