/*
 * Gives typed, non-null references to the views of the sign-up layout: name, email, password,
 * confirmation and referral-code fields with their wrappers, guidelines, logo, scroll container
 * and text labels. Either inflate overload inflates R.layout.fragment_sign_up and passes the root
 * to bind. bind looks up each child id in the order written and builds the instance through the
 * private constructor. bind can also wrap a view that was already inflated. Fields are final and
 * set once. A layout lacking any required id makes bind throw rather than return a partial
 * binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsavik.R;

/**
 * Implements ViewBinding so that generic code can obtain the layout's top view through getRoot
 * without knowing this class.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Top view of the layout. It is only reachable through getRoot and is the same object as the
   * public constraintLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonRegister;

  /**
   * Not looked up by id: bind fills it by casting the root, so it and getRoot always refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The text inside the confirmation wrapper textInputConformPassword. Both halves of each field
   * pair are required, so dropping either from the XML makes bind throw.
   */
  @NonNull
  public final TextInputEditText editConformPassword;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editPassword;

  /**
   * Declared non-null like every other field, so the layout must include the referral-code field
   * and its wrapper even when a screen would leave them unused.
   */
  @NonNull
  public final TextInputEditText editReferralCode;

  /**
   * Four guidelines here, against seven in the sign-in binding. Each is required and looked up
   * like any other view.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView imgLogo;

  /**
   * A NestedScrollView under the scroll_view id, whereas sign-in declares a plain ScrollView
   * there. The XML element must match this type, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout textInputConformPassword;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputLayout textInputReferralCode;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView tvSigUpFragmentJeihoonlib;

  @NonNull
  public final TextView tvSigUpFragmentReadig;

  @NonNull
  public final TextView tvSignUpFragmentReferralDescription;

  @NonNull
  public final TextView tvSignUpPrivacyText;

  @NonNull
  public final TextView txtSignUpPromotion;

  /**
   * Private, so instances come only from bind, after every reference has passed its null check.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonRegister, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextInputEditText editConformPassword, @NonNull TextInputEditText editEmail,
      @NonNull TextInputEditText editName, @NonNull TextInputEditText editPassword,
      @NonNull TextInputEditText editReferralCode, @NonNull Guideline glBottom,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull Guideline glTop,
      @NonNull ImageView imgLogo, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout textInputConformPassword, @NonNull TextInputLayout textInputMobile,
      @NonNull TextInputLayout textInputName, @NonNull TextInputLayout textInputPassword,
      @NonNull TextInputLayout textInputReferralCode, @NonNull TextView textLogin,
      @NonNull TextView textTitle, @NonNull TextView textVersion,
      @NonNull TextView tvSigUpFragmentJeihoonlib, @NonNull TextView tvSigUpFragmentReadig,
      @NonNull TextView tvSignUpFragmentReferralDescription, @NonNull TextView tvSignUpPrivacyText,
      @NonNull TextView txtSignUpPromotion) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.constraintLayout = constraintLayout;
    this.editConformPassword = editConformPassword;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPassword = editPassword;
    this.editReferralCode = editReferralCode;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.imgLogo = imgLogo;
    this.scrollView = scrollView;
    this.textInputConformPassword = textInputConformPassword;
    this.textInputMobile = textInputMobile;
    this.textInputName = textInputName;
    this.textInputPassword = textInputPassword;
    this.textInputReferralCode = textInputReferralCode;
    this.textLogin = textLogin;
    this.textTitle = textTitle;
    this.textVersion = textVersion;
    this.tvSigUpFragmentJeihoonlib = tvSigUpFragmentJeihoonlib;
    this.tvSigUpFragmentReadig = tvSigUpFragmentReadig;
    this.tvSignUpFragmentReferralDescription = tvSignUpFragmentReferralDescription;
    this.tvSignUpPrivacyText = tvSignUpPrivacyText;
    this.txtSignUpPromotion = txtSignUpPromotion;
  }

  /**
   * Returns the inflated top view, used as the fragment's content or added to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container's layout params are applied to the root and it is
   * attached nowhere. The caller attaches getRoot later.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only provides layout params and the returned
    // view is this layout's root. If the inflater attached, it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // Attaching is done by hand, so passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. The root must be a ConstraintLayout, or both casts
   * throw ClassCastException.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null result breaks out with id still naming that lookup. The return is skipped and
    // control falls through to the throw after the block.
    missingId: {
      id = R.id.button_register;
      MaterialButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      // Comes from the root cast, not from a lookup, so it needs no null check.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.edit_conform_password;
      TextInputEditText editConformPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConformPassword == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_referral_code;
      TextInputEditText editReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (editReferralCode == null) {
        break missingId;
      }

      id = R.id.gl_bottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_input_conform_password;
      TextInputLayout textInputConformPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputConformPassword == null) {
        break missingId;
      }

      id = R.id.text_input_mobile;
      TextInputLayout textInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (textInputMobile == null) {
        break missingId;
      }

      id = R.id.text_input_name;
      TextInputLayout textInputName = ViewBindings.findChildViewById(rootView, id);
      if (textInputName == null) {
        break missingId;
      }

      id = R.id.text_input_password;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.text_input_referral_code;
      TextInputLayout textInputReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputReferralCode == null) {
        break missingId;
      }

      id = R.id.text_login;
      TextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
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

      // These ids are used exactly as written in the layout: renaming one in the XML without
      // renaming it here makes bind throw at this step.
      id = R.id.tv_sigUpFragment_jeihoonlib;
      TextView tvSigUpFragmentJeihoonlib = ViewBindings.findChildViewById(rootView, id);
      if (tvSigUpFragmentJeihoonlib == null) {
        break missingId;
      }

      id = R.id.tv_sigUpFragment_readig;
      TextView tvSigUpFragmentReadig = ViewBindings.findChildViewById(rootView, id);
      if (tvSigUpFragmentReadig == null) {
        break missingId;
      }

      id = R.id.tv_signUpFragment_referralDescription;
      TextView tvSignUpFragmentReferralDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpFragmentReferralDescription == null) {
        break missingId;
      }

      id = R.id.tv_signUp_privacyText;
      TextView tvSignUpPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpPrivacyText == null) {
        break missingId;
      }

      id = R.id.txt_sign_up_promotion;
      TextView txtSignUpPromotion = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUpPromotion == null) {
        break missingId;
      }

      // Reached only if all lookups returned views. The root appears twice: as rootView and,
      // through the earlier cast, as constraintLayout.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, buttonRegister, constraintLayout,
          editConformPassword, editEmail, editName, editPassword, editReferralCode, glBottom, glEnd,
          glStart, glTop, imgLogo, scrollView, textInputConformPassword, textInputMobile,
          textInputName, textInputPassword, textInputReferralCode, textLogin, textTitle, textVersion,
          tvSigUpFragmentJeihoonlib, tvSigUpFragmentReadig, tvSignUpFragmentReferralDescription,
          tvSignUpPrivacyText, txtSignUpPromotion);
    }
    // Resolves the failing id to its resource name, e.g. package:id/edit_name when that lookup
    // failed first. Because lookups stop at the first null, only one missing view is reported per
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this binding requires. No partially filled binding ever
    // reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
