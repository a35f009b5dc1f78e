/*
 * Looks up the views of the fragment_all_reviews layout once and keeps them as final typed fields,
 * so callers reach each widget without calling findViewById again. Both inflate methods build the
 * view tree from that layout and pass its root to bind, which is the only place an instance is
 * made. bind checks the required ids one after another in a fixed order and stops at the first
 * absent one. A layout that lacks or retypes a listed view therefore fails with an exception at
 * binding time rather than leaving a null field. Callers use getRoot to get the top view to
 * display.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.elsavik.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Every field is final and set once in the private constructor, so a binding always reflects the
 * view tree it was made from; inflating again yields a new instance rather than updating this one.
 */
public final class FragmentAllReviewsBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final TextView efabFragmentAllReviewAddReview;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together, so showing
   * or hiding it changes several widgets at once; gpServerError below works the same way.
   */
  @NonNull
  public final Group gpAllReviewReviewDetail;

  @NonNull
  public final Group gpServerError;

  @NonNull
  public final ImageButton imgButtonBack;

  @NonNull
  public final LinearLayout llAllReviewTvReview;

  /**
   * pbAllReviewReview1 through pbAllReviewReview5 come from five separate lookups of distinct ids,
   * and each is required, so a layout with only some of them fails in bind.
   */
  @NonNull
  public final LinearProgressIndicator pbAllReviewReview1;

  @NonNull
  public final LinearProgressIndicator pbAllReviewReview2;

  @NonNull
  public final LinearProgressIndicator pbAllReviewReview3;

  @NonNull
  public final LinearProgressIndicator pbAllReviewReview4;

  @NonNull
  public final LinearProgressIndicator pbAllReviewReview5;

  @NonNull
  public final ProgressBar pbFragmentReviewLoading;

  @NonNull
  public final MaterialRatingBar ratingBarAllReviewStarReview;

  @NonNull
  public final RecyclerView rvAllReviews;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textRateCount;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvAllFragmentNotResult;

  @NonNull
  public final TextView tvAllReviewReviewAll;

  @NonNull
  public final TextView tvFragmentAllReviewNameBook;

  /**
   * Typed as plain View, so any widget class is accepted for this id; the other fields need their
   * declared class, or the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final View viewServerError;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private FragmentAllReviewsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReport,
      @NonNull MaterialButton buttonAction, @NonNull TextView efabFragmentAllReviewAddReview,
      @NonNull Group gpAllReviewReviewDetail, @NonNull Group gpServerError,
      @NonNull ImageButton imgButtonBack, @NonNull LinearLayout llAllReviewTvReview,
      @NonNull LinearProgressIndicator pbAllReviewReview1,
      @NonNull LinearProgressIndicator pbAllReviewReview2,
      @NonNull LinearProgressIndicator pbAllReviewReview3,
      @NonNull LinearProgressIndicator pbAllReviewReview4,
      @NonNull LinearProgressIndicator pbAllReviewReview5,
      @NonNull ProgressBar pbFragmentReviewLoading,
      @NonNull MaterialRatingBar ratingBarAllReviewStarReview, @NonNull RecyclerView rvAllReviews,
      @NonNull TextView textError, @NonNull TextView textRateCount, @NonNull TextView textView10,
      @NonNull TextView textView12, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView tvAllFragmentNotResult,
      @NonNull TextView tvAllReviewReviewAll, @NonNull TextView tvFragmentAllReviewNameBook,
      @NonNull View viewServerError) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.buttonAction = buttonAction;
    this.efabFragmentAllReviewAddReview = efabFragmentAllReviewAddReview;
    this.gpAllReviewReviewDetail = gpAllReviewReviewDetail;
    this.gpServerError = gpServerError;
    this.imgButtonBack = imgButtonBack;
    this.llAllReviewTvReview = llAllReviewTvReview;
    this.pbAllReviewReview1 = pbAllReviewReview1;
    this.pbAllReviewReview2 = pbAllReviewReview2;
    this.pbAllReviewReview3 = pbAllReviewReview3;
    this.pbAllReviewReview4 = pbAllReviewReview4;
    this.pbAllReviewReview5 = pbAllReviewReview5;
    this.pbFragmentReviewLoading = pbFragmentReviewLoading;
    this.ratingBarAllReviewStarReview = ratingBarAllReviewStarReview;
    this.rvAllReviews = rvAllReviews;
    this.textError = textError;
    this.textRateCount = textRateCount;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvAllFragmentNotResult = tvAllFragmentNotResult;
    this.tvAllReviewReviewAll = tvAllReviewReviewAll;
    this.tvFragmentAllReviewNameBook = tvFragmentAllReviewNameBook;
    this.viewServerError = viewServerError;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, the view to show or add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentAllReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is then called on it; with
   * attachToParent false, parent may be null and only supplies layout params.
   */
  @NonNull
  public static FragmentAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches separately below, so the inflater returns the
    // layout root itself rather than the parent, which is the view bind must cast and search.
    View root = inflater.inflate(R.layout.fragment_all_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree already inflated from this layout; each required view is searched for below
   * rootView.
   */
  @NonNull
  public static FragmentAllReviewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching. For example, if btn_report is found but button_action
    // is not, the break after that lookup leaves id equal to R.id.button_action, and the later
    // views are never searched.
    missingId: {
      id = R.id.btn_report;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.efab_fragmentAllReview_addReview;
      TextView efabFragmentAllReviewAddReview = ViewBindings.findChildViewById(rootView, id);
      if (efabFragmentAllReviewAddReview == null) {
        break missingId;
      }

      id = R.id.gp_allReview_reviewDetail;
      Group gpAllReviewReviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (gpAllReviewReviewDetail == null) {
        break missingId;
      }

      id = R.id.gp_server_error;
      Group gpServerError = ViewBindings.findChildViewById(rootView, id);
      if (gpServerError == null) {
        break missingId;
      }

      id = R.id.img_button_back;
      ImageButton imgButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonBack == null) {
        break missingId;
      }

      id = R.id.ll_allReview_tvReview;
      LinearLayout llAllReviewTvReview = ViewBindings.findChildViewById(rootView, id);
      if (llAllReviewTvReview == null) {
        break missingId;
      }

      id = R.id.pb_allReview_review1;
      LinearProgressIndicator pbAllReviewReview1 = ViewBindings.findChildViewById(rootView, id);
      if (pbAllReviewReview1 == null) {
        break missingId;
      }

      id = R.id.pb_allReview_review2;
      LinearProgressIndicator pbAllReviewReview2 = ViewBindings.findChildViewById(rootView, id);
      if (pbAllReviewReview2 == null) {
        break missingId;
      }

      id = R.id.pb_allReview_review3;
      LinearProgressIndicator pbAllReviewReview3 = ViewBindings.findChildViewById(rootView, id);
      if (pbAllReviewReview3 == null) {
        break missingId;
      }

      id = R.id.pb_allReview_review4;
      LinearProgressIndicator pbAllReviewReview4 = ViewBindings.findChildViewById(rootView, id);
      if (pbAllReviewReview4 == null) {
        break missingId;
      }

      id = R.id.pb_allReview_review5;
      LinearProgressIndicator pbAllReviewReview5 = ViewBindings.findChildViewById(rootView, id);
      if (pbAllReviewReview5 == null) {
        break missingId;
      }

      id = R.id.pb_fragmentReview_loading;
      ProgressBar pbFragmentReviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbFragmentReviewLoading == null) {
        break missingId;
      }

      id = R.id.ratingBar_allReview_starReview;
      MaterialRatingBar ratingBarAllReviewStarReview = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarAllReviewStarReview == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound; nothing in this class sets its adapter or layout
      // manager.
      id = R.id.rv_all_reviews;
      RecyclerView rvAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvAllReviews == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_rate_count;
      TextView textRateCount = ViewBindings.findChildViewById(rootView, id);
      if (textRateCount == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv_AllFragment_notResult;
      TextView tvAllFragmentNotResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFragmentNotResult == null) {
        break missingId;
      }

      id = R.id.tv_allReview_reviewAll;
      TextView tvAllReviewReviewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAllReviewReviewAll == null) {
        break missingId;
      }

      id = R.id.tv_fragmentAllReview_nameBook;
      TextView tvFragmentAllReviewNameBook = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentAllReviewNameBook == null) {
        break missingId;
      }

      id = R.id.view_server_error;
      View viewServerError = ViewBindings.findChildViewById(rootView, id);
      if (viewServerError == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast still throws ClassCastException if
      // the given root is some other type, even though every child was found.
      return new FragmentAllReviewsBinding((ConstraintLayout) rootView, btnReport, buttonAction,
          efabFragmentAllReviewAddReview, gpAllReviewReviewDetail, gpServerError, imgButtonBack,
          llAllReviewTvReview, pbAllReviewReview1, pbAllReviewReview2, pbAllReviewReview3,
          pbAllReviewReview4, pbAllReviewReview5, pbFragmentReviewLoading,
          ratingBarAllReviewStarReview, rvAllReviews, textError, textRateCount, textView10,
          textView12, textView21, textView22, textView23, tvAllFragmentNotResult,
          tvAllReviewReviewAll, tvFragmentAllReviewNameBook, viewServerError);
    }
    // id still holds the id whose lookup failed. getResourceName returns the full name, for
    // example "com.elsavik:id/btn_report" when the report button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the missing id; this
    // NullPointerException is what callers of bind see for an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
