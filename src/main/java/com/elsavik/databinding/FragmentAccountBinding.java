/*
 * Gives typed references to the root ConstraintLayout of the fragment_account layout and to thirty
 * views found under it by ID. Callers either inflate the layout with one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each ID in a fixed order and calls the private constructor only when all thirty are found;
 * the constructor just stores them. The first ID that cannot be found stops the search and raises
 * a NullPointerException naming that resource. getRoot then hands the root back for the caller to
 * place in its view hierarchy.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavik.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot; apart from the references set once in the constructor, an instance holds no state.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose ConstraintLayout return type narrows the
   * View declared by the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAccountFragmentLogOut;

  @NonNull
  public final CardView cvAccountFragmentSubscription;

  @NonNull
  public final CardView cvAccountFragmentSupport;

  @NonNull
  public final CardView cvAccountFragmentUser;

  /**
   * Found through R.id.guideline6 and required like every other field, so removing this Guideline
   * from the layout makes bind throw, even though a Guideline draws nothing on screen.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView ivAccountFragmentBack;

  @NonNull
  public final ProgressBar pbFragmentAccountLoadingImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAccountFragmentFaq;

  @NonNull
  public final TextView tvAccountFragmentFavorites;

  @NonNull
  public final TextView tvAccountFragmentInviteFriends;

  @NonNull
  public final TextView tvAccountFragmentNameUser;

  @NonNull
  public final TextView tvAccountFragmentNoSubscriptionAudio;

  @NonNull
  public final TextView tvAccountFragmentSendEmail;

  /**
   * Bound to R.id.tv_account_fragment_subscription_audio, whose snake_case spelling differs from
   * its camelCase neighbours such as tv_accountFragment_subscriptionEbook; renaming that ID in the
   * layout has to be matched by the lookup in bind.
   */
  @NonNull
  public final TextView tvAccountFragmentSubscriptionAudio;

  @NonNull
  public final TextView tvAccountFragmentSubscriptionEbook;

  @NonNull
  public final TextView tvAccountFragmentTargeting;

  @NonNull
  public final TextView tvAccountFragmentTimeSubscriptionAudio;

  @NonNull
  public final TextView tvAccountFragmentTimeSubscriptionEbook;

  @NonNull
  public final TextView tvAccountFragmentUserMobile;

  @NonNull
  public final TextView tvFragmentAccountVersionName;

  /**
   * Maps to R.id.view_accountFragment_, the ID with the trailing underscore, while
   * viewAccountFragment0 to viewAccountFragment3 map to the IDs ending in 0 to 3.
   */
  @NonNull
  public final View viewAccountFragment;

  @NonNull
  public final View viewAccountFragment0;

  @NonNull
  public final View viewAccountFragment1;

  @NonNull
  public final View viewAccountFragment2;

  @NonNull
  public final View viewAccountFragment3;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * the constructor itself runs no checks and only copies the references into the final fields.
   */
  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAccountFragmentLogOut, @NonNull CardView cvAccountFragmentSubscription,
      @NonNull CardView cvAccountFragmentSupport, @NonNull CardView cvAccountFragmentUser,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull ImageView imgAvatar,
      @NonNull ImageView ivAccountFragmentBack, @NonNull ProgressBar pbFragmentAccountLoadingImage,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView tvAccountFragmentFaq, @NonNull TextView tvAccountFragmentFavorites,
      @NonNull TextView tvAccountFragmentInviteFriends,
      @NonNull TextView tvAccountFragmentNameUser,
      @NonNull TextView tvAccountFragmentNoSubscriptionAudio,
      @NonNull TextView tvAccountFragmentSendEmail,
      @NonNull TextView tvAccountFragmentSubscriptionAudio,
      @NonNull TextView tvAccountFragmentSubscriptionEbook,
      @NonNull TextView tvAccountFragmentTargeting,
      @NonNull TextView tvAccountFragmentTimeSubscriptionAudio,
      @NonNull TextView tvAccountFragmentTimeSubscriptionEbook,
      @NonNull TextView tvAccountFragmentUserMobile,
      @NonNull TextView tvFragmentAccountVersionName, @NonNull View viewAccountFragment,
      @NonNull View viewAccountFragment0, @NonNull View viewAccountFragment1,
      @NonNull View viewAccountFragment2, @NonNull View viewAccountFragment3) {
    this.rootView = rootView;
    this.cvAccountFragmentLogOut = cvAccountFragmentLogOut;
    this.cvAccountFragmentSubscription = cvAccountFragmentSubscription;
    this.cvAccountFragmentSupport = cvAccountFragmentSupport;
    this.cvAccountFragmentUser = cvAccountFragmentUser;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imgAvatar = imgAvatar;
    this.ivAccountFragmentBack = ivAccountFragmentBack;
    this.pbFragmentAccountLoadingImage = pbFragmentAccountLoadingImage;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvAccountFragmentFaq = tvAccountFragmentFaq;
    this.tvAccountFragmentFavorites = tvAccountFragmentFavorites;
    this.tvAccountFragmentInviteFriends = tvAccountFragmentInviteFriends;
    this.tvAccountFragmentNameUser = tvAccountFragmentNameUser;
    this.tvAccountFragmentNoSubscriptionAudio = tvAccountFragmentNoSubscriptionAudio;
    this.tvAccountFragmentSendEmail = tvAccountFragmentSendEmail;
    this.tvAccountFragmentSubscriptionAudio = tvAccountFragmentSubscriptionAudio;
    this.tvAccountFragmentSubscriptionEbook = tvAccountFragmentSubscriptionEbook;
    this.tvAccountFragmentTargeting = tvAccountFragmentTargeting;
    this.tvAccountFragmentTimeSubscriptionAudio = tvAccountFragmentTimeSubscriptionAudio;
    this.tvAccountFragmentTimeSubscriptionEbook = tvAccountFragmentTimeSubscriptionEbook;
    this.tvAccountFragmentUserMobile = tvAccountFragmentUserMobile;
    this.tvFragmentAccountVersionName = tvFragmentAccountVersionName;
    this.viewAccountFragment = viewAccountFragment;
    this.viewAccountFragment0 = viewAccountFragment0;
    this.viewAccountFragment1 = viewAccountFragment1;
    this.viewAccountFragment2 = viewAccountFragment2;
    this.viewAccountFragment3 = viewAccountFragment3;
  }

  /**
   * Returns the same root that bind received, so it can be used once the binding exists, with no
   * lookup and no inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the root is left detached; the caller must add getRoot() to a hierarchy to show it.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs for its ConstraintLayout cast; parent, when given, still supplies the layout params
    // for that root.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // Attaching is done by hand after inflation. A caller passing true must also pass a non-null
    // parent, because addView is called on it without a null check and would throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone only builds the views; bind performs the ID lookups and can still throw if
    // the inflated layout lacks a required ID.
    return bind(root);
  }

  /**
   * Works on any already inflated root as well as on the one produced by inflate, as long as the
   * root holds all thirty IDs and is itself a ConstraintLayout.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, which the error path below reports.
    int id;
    // Every lookup that returns null breaks out of this block to the error path; only when all
    // thirty succeed is the return inside reached. Lookups run in the order shown, so if both
    // guideline6 and img_avatar are absent, the search stops at guideline6, img_avatar is never
    // tried, and only guideline6 is reported.
    missingId: {
      id = R.id.cv_accountFragment_logOut;
      // findChildViewById searches the views under rootView for this ID and returns null when none
      // matches, and that null is the only failure this method checks for.
      CardView cvAccountFragmentLogOut = ViewBindings.findChildViewById(rootView, id);
      if (cvAccountFragmentLogOut == null) {
        break missingId;
      }

      id = R.id.cv_accountFragment_subscription;
      CardView cvAccountFragmentSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cvAccountFragmentSubscription == null) {
        break missingId;
      }

      id = R.id.cv_accountFragment_support;
      CardView cvAccountFragmentSupport = ViewBindings.findChildViewById(rootView, id);
      if (cvAccountFragmentSupport == null) {
        break missingId;
      }

      id = R.id.cv_accountFragment_user;
      CardView cvAccountFragmentUser = ViewBindings.findChildViewById(rootView, id);
      if (cvAccountFragmentUser == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_accountFragment_back;
      ImageView ivAccountFragmentBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountFragmentBack == null) {
        break missingId;
      }

      id = R.id.pb_fragmentAccount_loadingImage;
      ProgressBar pbFragmentAccountLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (pbFragmentAccountLoadingImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_accountFragment_faq;
      TextView tvAccountFragmentFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFragmentFaq == null) {
        break missingId;
      }

      id = R.id.tv_accountFragment_favorites;
      TextView tvAccountFragmentFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFragmentFavorites == null) {
        break missingId;
      }

      id = R.id.tv_accountFragment_inviteFriends;
      TextView tvAccountFragmentInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFragmentInviteFriends == null) {
        break missingId;
      }

      id = R.id.tv_accountFragment_nameUser;
      TextView tvAccountFragmentNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFragmentNameUser == null) {
        break missingId;
      }

      id = R.id.tv_accountFragment_noSubscriptionAudio;
      TextView tvAccountFragmentNoSubscriptionAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFragmentNoSubscriptionAudio == null) {
        break missingId;
      }

      id = R.id.tv_accountFragment_sendEmail;
      TextView tvAccountFragmentSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFragmentSendEmail == null) {
        break missingId;
      }

      // This lookup uses the snake_case ID; the field and the local keep the camelCase name, so
      // the mismatch is visible only here.
      id = R.id.tv_account_fragment_subscription_audio;
      TextView tvAccountFragmentSubscriptionAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFragmentSubscriptionAudio == null) {
        break missingId;
      }

      id = R.id.tv_accountFragment_subscriptionEbook;
      TextView tvAccountFragmentSubscriptionEbook = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFragmentSubscriptionEbook == null) {
        break missingId;
      }

      id = R.id.tv_accountFragment_targeting;
      TextView tvAccountFragmentTargeting = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFragmentTargeting == null) {
        break missingId;
      }

      id = R.id.tv_account_fragment_time_subscription_audio;
      TextView tvAccountFragmentTimeSubscriptionAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFragmentTimeSubscriptionAudio == null) {
        break missingId;
      }

      id = R.id.tv_accountFragment_timeSubscriptionEbook;
      TextView tvAccountFragmentTimeSubscriptionEbook = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFragmentTimeSubscriptionEbook == null) {
        break missingId;
      }

      id = R.id.tv_accountFragment_userMobile;
      TextView tvAccountFragmentUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFragmentUserMobile == null) {
        break missingId;
      }

      id = R.id.tv_fragmentAccount_versionName;
      TextView tvFragmentAccountVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentAccountVersionName == null) {
        break missingId;
      }

      // The trailing underscore belongs to the resource name itself; this ID is distinct from the
      // four numbered ones that follow.
      id = R.id.view_accountFragment_;
      View viewAccountFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountFragment == null) {
        break missingId;
      }

      id = R.id.view_accountFragment_0;
      View viewAccountFragment0 = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountFragment0 == null) {
        break missingId;
      }

      id = R.id.view_accountFragment_1;
      View viewAccountFragment1 = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountFragment1 == null) {
        break missingId;
      }

      id = R.id.view_accountFragment_2;
      View viewAccountFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountFragment2 == null) {
        break missingId;
      }

      id = R.id.view_accountFragment_3;
      View viewAccountFragment3 = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountFragment3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another container type
      // that still holds all thirty IDs passes every lookup and then throws ClassCastException
      // here.
      return new FragmentAccountBinding((ConstraintLayout) rootView, cvAccountFragmentLogOut,
          cvAccountFragmentSubscription, cvAccountFragmentSupport, cvAccountFragmentUser, guideline6,
          guideline7, imgAvatar, ivAccountFragmentBack, pbFragmentAccountLoadingImage, textView,
          textView2, textView3, tvAccountFragmentFaq, tvAccountFragmentFavorites,
          tvAccountFragmentInviteFriends, tvAccountFragmentNameUser,
          tvAccountFragmentNoSubscriptionAudio, tvAccountFragmentSendEmail,
          tvAccountFragmentSubscriptionAudio, tvAccountFragmentSubscriptionEbook,
          tvAccountFragmentTargeting, tvAccountFragmentTimeSubscriptionAudio,
          tvAccountFragmentTimeSubscriptionEbook, tvAccountFragmentUserMobile,
          tvFragmentAccountVersionName, viewAccountFragment, viewAccountFragment0,
          viewAccountFragment1, viewAccountFragment2, viewAccountFragment3);
    }
    // Turns the numeric ID into its full resource name, such as "com.elsavik:id/img_avatar" when
    // img_avatar is missing, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the block above, so id is always the single R.id value
    // whose lookup failed, and the message reports exactly one missing view even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
