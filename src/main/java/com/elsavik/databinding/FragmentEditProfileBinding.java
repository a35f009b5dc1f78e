/*
 * Maps the fragment_edit_profile layout onto ten typed views under a ConstraintLayout root: an
 * AppBarLayout, two ImageViews, three TextInputEditTexts, three TextInputLayouts and a
 * ProgressBar. Both inflate overloads finish in bind. bind resolves the ten IDs one after another
 * and throws a NullPointerException naming the first one that is absent. When all ten are present,
 * bind builds an immutable binding. The fields carry no state of their own beyond references into
 * the inflated tree.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsavik.R;

public final class FragmentEditProfileBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * Typed as AppBarLayout, so the view with this ID must be that class or a subclass for the
   * lookup to succeed.
   */
  @NonNull public final AppBarLayout appBarLayout4;

  /**
   * buttonSaveChanges and imgButtonBack are both ImageViews; bind tells them apart only by ID.
   */
  @NonNull public final ImageView buttonSaveChanges;

  /**
   * Three TextInputEditText fields share one type, as do the three TextInputLayout fields.
   * Swapping IDs in the layout would still bind, just to the wrong fields.
   */
  @NonNull public final TextInputEditText editEmail;

  @NonNull public final TextInputEditText editName;

  @NonNull public final ImageView imgButtonBack;

  @NonNull public final ProgressBar progressLoading;

  @NonNull public final TextInputLayout textInputEmail;

  @NonNull public final TextInputLayout textInputName;

  @NonNull public final TextInputEditText tietFragmentEditProfileData;

  @NonNull public final TextInputLayout tilFragmentEditProfileData;

  /**
   * Private and unchecked; it trusts bind to pass ten non-null views in the declared order.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout4, @NonNull ImageView buttonSaveChanges,
      @NonNull TextInputEditText editEmail, @NonNull TextInputEditText editName,
      @NonNull ImageView imgButtonBack, @NonNull ProgressBar progressLoading,
      @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputName,
      @NonNull TextInputEditText tietFragmentEditProfileData,
      @NonNull TextInputLayout tilFragmentEditProfileData) {
    this.rootView = rootView;
    this.appBarLayout4 = appBarLayout4;
    this.buttonSaveChanges = buttonSaveChanges;
    this.editEmail = editEmail;
    this.editName = editName;
    this.imgButtonBack = imgButtonBack;
    this.progressLoading = progressLoading;
    this.textInputEmail = textInputEmail;
    this.textInputName = textInputName;
    this.tietFragmentEditProfileData = tietFragmentEditProfileData;
    this.tilFragmentEditProfileData = tilFragmentEditProfileData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attach is false so the returned view is the
    // layout root, and the optional attach follows separately.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // attachToParent must only be true when parent is non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The ten lookups run in this fixed order; a missing early view hides any later missing ones
      // from the message.
      id = R.id.appBarLayout4;
      AppBarLayout appBarLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout4 == null) {
        break missingId;
      }

      id = R.id.button_save_changes;
      ImageView buttonSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveChanges == null) {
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

      id = R.id.img_button_back;
      ImageView imgButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonBack == null) {
        break missingId;
      }

      // The ProgressBar is required like the rest; a layout variant without progress_loading
      // cannot be bound.
      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.text_input_email;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.text_input_name;
      TextInputLayout textInputName = ViewBindings.findChildViewById(rootView, id);
      if (textInputName == null) {
        break missingId;
      }

      // The tiet_ and til_ IDs are looked up independently; bind does not check that one view is
      // nested inside the other.
      id = R.id.tiet_fragmentEditProfile_data;
      TextInputEditText tietFragmentEditProfileData = ViewBindings.findChildViewById(rootView, id);
      if (tietFragmentEditProfileData == null) {
        break missingId;
      }

      id = R.id.til_fragmentEditProfile_data;
      TextInputLayout tilFragmentEditProfileData = ViewBindings.findChildViewById(rootView, id);
      if (tilFragmentEditProfileData == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after all ten children are found, so a wrong root
      // type surfaces as ClassCastException, not as a missing-view error.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, appBarLayout4,
          buttonSaveChanges, editEmail, editName, imgButtonBack, progressLoading, textInputEmail,
          textInputName, tietFragmentEditProfileData, tilFragmentEditProfileData);
    }
    // With ten lookups, id names whichever view failed first. If only til_fragmentEditProfile_data
    // is absent, the other nine pass and the message ends in "id/til_fragmentEditProfile_data".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
