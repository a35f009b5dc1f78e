/*
 * Binds the views of one detail-screen layout to typed, final fields so callers can reach each
 * view without repeated id lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind, and both paths end in bind. bind looks
 * up every expected child by id in a fixed order. Only when all of them are found does it call the
 * private constructor, which copies each reference into its field. If any lookup fails, no binding
 * is created and bind throws an exception naming the first missing id.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.elsavik.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Instances do not change once built: every field is final and assigned once, and the private
 * constructor is reached only from bind after all lookups succeed, so each public field refers to
 * a view from the same inflated hierarchy.
 */
public final class FragmentDetailBookBinding implements ViewBinding {
  /**
   * Top-level view of the bound hierarchy, typed as ConstraintLayout because bind casts the root
   * it receives to that type; kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain Button, unlike the three MaterialButton fields that follow, so only Button methods are
   * reachable through this field.
   */
  @NonNull
  public final Button btnFragmentDetailBookReport;

  /**
   * The MaterialButton fields expose the Material component API, such as icon and stroke setters,
   * on top of ordinary Button methods.
   */
  @NonNull
  public final MaterialButton btnFragmentLandReadBook;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final MaterialButton buttonContent;

  /**
   * A ConstraintLayout nested inside the root; it is a separate view from rootView even though
   * both share the same type.
   */
  @NonNull
  public final ConstraintLayout clFragmentDetailAudioPlayer;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references in the layout, so toggling this one field can show or hide several views
   * together.
   */
  @NonNull
  public final Group gpServerError;

  /**
   * Guidelines draw nothing; moving one, for example through setGuidelinePercent, shifts every
   * view constrained to it.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * Both playback controls are typed as ImageView rather than ImageButton; clicks can still be
   * handled through setOnClickListener, which every View supports.
   */
  @NonNull
  public final ImageView ibPause;

  @NonNull
  public final ImageView ibPlay;

  @NonNull
  public final ImageView imageCoverBook;

  @NonNull
  public final ImageButton imgButtonBack;

  @NonNull
  public final ImageButton imgButtonShare;

  @NonNull
  public final ImageView ivFragmentLandAudio;

  @NonNull
  public final ImageView ivFragmentLandEbook;

  @NonNull
  public final ImageView ivFragmentLandMoreImg;

  @NonNull
  public final LinearLayout llFragmentLandTvReview;

  /**
   * The scrolling container; programmatic scrolling such as scrollTo or smoothScrollTo goes
   * through this field rather than the root.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbDetailBookAuthor;

  @NonNull
  public final ProgressBar pbDetailBookLoadingAudio;

  /**
   * Five LinearProgressIndicator fields numbered 1 to 5, each a distinct view, so updating all
   * five takes five separate calls; this class never sets their progress.
   */
  @NonNull
  public final LinearProgressIndicator pbFragmentLandReview1;

  @NonNull
  public final LinearProgressIndicator pbFragmentLandReview2;

  @NonNull
  public final LinearProgressIndicator pbFragmentLandReview3;

  @NonNull
  public final LinearProgressIndicator pbFragmentLandReview4;

  @NonNull
  public final LinearProgressIndicator pbFragmentLandReview5;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * A rating bar from a third-party library rather than the platform RatingBar; its value is set
   * by callers, never in this class.
   */
  @NonNull
  public final MaterialRatingBar ratingBarDetailBook;

  /**
   * Four RelativeLayout containers bound as whole groups; visibility set on one applies to all of
   * its children.
   */
  @NonNull
  public final RelativeLayout rlFragmentLandDetailBookAuthor;

  @NonNull
  public final RelativeLayout rlFragmentLandDetailBookPublisher;

  @NonNull
  public final RelativeLayout rlFragmentLandMoreDescription;

  @NonNull
  public final RelativeLayout rlFragmentLandMoreReview;

  /**
   * This class attaches no adapter or layout manager to the three RecyclerView fields; any that
   * the layout does not supply must be set by callers before items appear.
   */
  @NonNull
  public final RecyclerView rvDetailBookBookPublisher;

  @NonNull
  public final RecyclerView rvDetailBookBookWriter;

  @NonNull
  public final RecyclerView rvReviews;

  /**
   * A DefaultTimeBar from the ExoPlayer UI library; wiring it to a player's position and duration
   * happens outside this class.
   */
  @NonNull
  public final DefaultTimeBar sliderPlayer;

  @NonNull
  public final TextView textAuthorName;

  @NonNull
  public final TextView textBookTitle;

  @NonNull
  public final TextView textError;

  /**
   * Typed as ImageView despite the text-style name, so setText is not available on it; the same
   * holds for the two tvDetailBookMore fields further down.
   */
  @NonNull
  public final ImageView textMoreList;

  @NonNull
  public final TextView textRateCount;

  @NonNull
  public final TextView textReviewsTitle;

  /**
   * These numbered TextView fields match ids of the same names; the names say nothing of their
   * content, so the layout is where to check what each shows.
   */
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
  public final TextView tvDetailAllTimeBook;

  @NonNull
  public final TextView tvDetailBookAuthor;

  @NonNull
  public final TextView tvDetailBookBookPublisher;

  @NonNull
  public final ImageView tvDetailBookMoreBookAutor;

  @NonNull
  public final ImageView tvDetailBookMoreBookPublisher;

  @NonNull
  public final TextView tvDetailCurrentTimeBook;

  @NonNull
  public final TextView tvFragmentDetailPublisher;

  @NonNull
  public final TextView tvFragmentDetailPublisherName;

  @NonNull
  public final TextView tvFragmentLandReviewAll;

  @NonNull
  public final TextView tvFragmentLandWriter;

  @NonNull
  public final TextView tvLandDescription;

  @NonNull
  public final TextView tvLandFragmentTotalProductAudio;

  @NonNull
  public final TextView tvLandFragmentTotalProductAudioTime;

  @NonNull
  public final TextView tvLandFragmentTotalProductEbook;

  @NonNull
  public final TextView tvLandFragmentTranslate;

  @NonNull
  public final TextView tvLandSeeMoreDiscirptaion;

  /**
   * Three fields typed only as View, so only base View operations such as visibility, background
   * and click listeners are reachable without a cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewServerError;

  /**
   * Private so that only bind, which has already checked every lookup, can create an instance.
   * Arguments arrive in field declaration order, and swapping two of the same type would bind the
   * wrong view with no compile error.
   */
  private FragmentDetailBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFragmentDetailBookReport, @NonNull MaterialButton btnFragmentLandReadBook,
      @NonNull MaterialButton buttonAction, @NonNull MaterialButton buttonContent,
      @NonNull ConstraintLayout clFragmentDetailAudioPlayer, @NonNull Group gpServerError,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull ImageView ibPause,
      @NonNull ImageView ibPlay, @NonNull ImageView imageCoverBook,
      @NonNull ImageButton imgButtonBack, @NonNull ImageButton imgButtonShare,
      @NonNull ImageView ivFragmentLandAudio, @NonNull ImageView ivFragmentLandEbook,
      @NonNull ImageView ivFragmentLandMoreImg, @NonNull LinearLayout llFragmentLandTvReview,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar pbDetailBookAuthor,
      @NonNull ProgressBar pbDetailBookLoadingAudio,
      @NonNull LinearProgressIndicator pbFragmentLandReview1,
      @NonNull LinearProgressIndicator pbFragmentLandReview2,
      @NonNull LinearProgressIndicator pbFragmentLandReview3,
      @NonNull LinearProgressIndicator pbFragmentLandReview4,
      @NonNull LinearProgressIndicator pbFragmentLandReview5,
      @NonNull ProgressBar progressLoading, @NonNull MaterialRatingBar ratingBarDetailBook,
      @NonNull RelativeLayout rlFragmentLandDetailBookAuthor,
      @NonNull RelativeLayout rlFragmentLandDetailBookPublisher,
      @NonNull RelativeLayout rlFragmentLandMoreDescription,
      @NonNull RelativeLayout rlFragmentLandMoreReview,
      @NonNull RecyclerView rvDetailBookBookPublisher,
      @NonNull RecyclerView rvDetailBookBookWriter, @NonNull RecyclerView rvReviews,
      @NonNull DefaultTimeBar sliderPlayer, @NonNull TextView textAuthorName,
      @NonNull TextView textBookTitle, @NonNull TextView textError,
      @NonNull ImageView textMoreList, @NonNull TextView textRateCount,
      @NonNull TextView textReviewsTitle, @NonNull TextView textView10,
      @NonNull TextView textView12, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView tvDetailAllTimeBook,
      @NonNull TextView tvDetailBookAuthor, @NonNull TextView tvDetailBookBookPublisher,
      @NonNull ImageView tvDetailBookMoreBookAutor,
      @NonNull ImageView tvDetailBookMoreBookPublisher,
      @NonNull TextView tvDetailCurrentTimeBook, @NonNull TextView tvFragmentDetailPublisher,
      @NonNull TextView tvFragmentDetailPublisherName,
      @NonNull TextView tvFragmentLandReviewAll, @NonNull TextView tvFragmentLandWriter,
      @NonNull TextView tvLandDescription, @NonNull TextView tvLandFragmentTotalProductAudio,
      @NonNull TextView tvLandFragmentTotalProductAudioTime,
      @NonNull TextView tvLandFragmentTotalProductEbook,
      @NonNull TextView tvLandFragmentTranslate,
      @NonNull TextView tvLandSeeMoreDiscirptaion, @NonNull View view3, @NonNull View view4,
      @NonNull View viewServerError) {
    // Plain field assignment: no view is modified, measured or given listeners during
    // construction.
    this.rootView = rootView;
    this.btnFragmentDetailBookReport = btnFragmentDetailBookReport;
    this.btnFragmentLandReadBook = btnFragmentLandReadBook;
    this.buttonAction = buttonAction;
    this.buttonContent = buttonContent;
    this.clFragmentDetailAudioPlayer = clFragmentDetailAudioPlayer;
    this.gpServerError = gpServerError;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ibPause = ibPause;
    this.ibPlay = ibPlay;
    this.imageCoverBook = imageCoverBook;
    this.imgButtonBack = imgButtonBack;
    this.imgButtonShare = imgButtonShare;
    this.ivFragmentLandAudio = ivFragmentLandAudio;
    this.ivFragmentLandEbook = ivFragmentLandEbook;
    this.ivFragmentLandMoreImg = ivFragmentLandMoreImg;
    this.llFragmentLandTvReview = llFragmentLandTvReview;
    this.nestedScrollView = nestedScrollView;
    this.pbDetailBookAuthor = pbDetailBookAuthor;
    this.pbDetailBookLoadingAudio = pbDetailBookLoadingAudio;
    this.pbFragmentLandReview1 = pbFragmentLandReview1;
    this.pbFragmentLandReview2 = pbFragmentLandReview2;
    this.pbFragmentLandReview3 = pbFragmentLandReview3;
    this.pbFragmentLandReview4 = pbFragmentLandReview4;
    this.pbFragmentLandReview5 = pbFragmentLandReview5;
    this.progressLoading = progressLoading;
    this.ratingBarDetailBook = ratingBarDetailBook;
    this.rlFragmentLandDetailBookAuthor = rlFragmentLandDetailBookAuthor;
    this.rlFragmentLandDetailBookPublisher = rlFragmentLandDetailBookPublisher;
    this.rlFragmentLandMoreDescription = rlFragmentLandMoreDescription;
    this.rlFragmentLandMoreReview = rlFragmentLandMoreReview;
    this.rvDetailBookBookPublisher = rvDetailBookBookPublisher;
    this.rvDetailBookBookWriter = rvDetailBookBookWriter;
    this.rvReviews = rvReviews;
    this.sliderPlayer = sliderPlayer;
    this.textAuthorName = textAuthorName;
    this.textBookTitle = textBookTitle;
    this.textError = textError;
    this.textMoreList = textMoreList;
    this.textRateCount = textRateCount;
    this.textReviewsTitle = textReviewsTitle;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvDetailAllTimeBook = tvDetailAllTimeBook;
    this.tvDetailBookAuthor = tvDetailBookAuthor;
    this.tvDetailBookBookPublisher = tvDetailBookBookPublisher;
    this.tvDetailBookMoreBookAutor = tvDetailBookMoreBookAutor;
    this.tvDetailBookMoreBookPublisher = tvDetailBookMoreBookPublisher;
    this.tvDetailCurrentTimeBook = tvDetailCurrentTimeBook;
    this.tvFragmentDetailPublisher = tvFragmentDetailPublisher;
    this.tvFragmentDetailPublisherName = tvFragmentDetailPublisherName;
    this.tvFragmentLandReviewAll = tvFragmentLandReviewAll;
    this.tvFragmentLandWriter = tvFragmentLandWriter;
    this.tvLandDescription = tvLandDescription;
    this.tvLandFragmentTotalProductAudio = tvLandFragmentTotalProductAudio;
    this.tvLandFragmentTotalProductAudioTime = tvLandFragmentTotalProductAudioTime;
    this.tvLandFragmentTotalProductEbook = tvLandFragmentTotalProductEbook;
    this.tvLandFragmentTranslate = tvLandFragmentTranslate;
    this.tvLandSeeMoreDiscirptaion = tvLandSeeMoreDiscirptaion;
    this.view3 = view3;
    this.view4 = view4;
    this.viewServerError = viewServerError;
  }

  /**
   * Returns the same root stored at construction on every call; it never re-inflates or re-binds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and no attachment; with a null parent the inflater
   * cannot build layout parameters for the root from its XML attributes, so those are not applied.
   */
  @NonNull
  public static FragmentDetailBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds its root to parent; attachToParent true needs a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentDetailBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned View is the layout's own root. With true, LayoutInflater
    // would return parent instead, and bind would search and cast the wrong view. Passing parent
    // still lets the inflater build the root's layout parameters for that container.
    View root = inflater.inflate(R.layout.fragment_detail_book, parent, false);
    // Attaching by hand after inflation gives the same end state as attaching during inflate while
    // keeping root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths funnel into bind, so a layout missing any required id fails here with the
    // same exception.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. The root must be a ConstraintLayout because the constructor
   * call casts it; any other type fails with ClassCastException after all lookups pass.
   */
  @NonNull
  public static FragmentDetailBookBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried; it is declared outside the labeled block so that
    // after a break it still names the view that was not found.
    int id;
    // Labeled block used as an early exit: each failed lookup does break missingId, which skips
    // construction and the return and falls through to the exception below. The label shares its
    // name with the String declared after the block, which Java allows because labels live in a
    // separate namespace.
    missingId: {
      // Each step sets id first and then looks the view up, so id is already correct if the
      // following null check breaks out.
      id = R.id.btn_fragmentDetailBook_report;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // target type comes from the assignment, so a view of an incompatible class with this id
      // throws ClassCastException here instead of yielding null.
      Button btnFragmentDetailBookReport = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order and stop at the first miss; for example, if both button_content
      // and text_error were absent, only button_content would be reported because its check comes
      // earlier.
      if (btnFragmentDetailBookReport == null) {
        break missingId;
      }

      id = R.id.btn_fragment_land_read_book;
      MaterialButton btnFragmentLandReadBook = ViewBindings.findChildViewById(rootView, id);
      if (btnFragmentLandReadBook == null) {
        break missingId;
      }

      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_content;
      MaterialButton buttonContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonContent == null) {
        break missingId;
      }

      id = R.id.cl_fragmentDetail_audioPlayer;
      ConstraintLayout clFragmentDetailAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentDetailAudioPlayer == null) {
        break missingId;
      }

      // A Group is a View in the hierarchy, so it is found and null-checked like any visible
      // widget.
      id = R.id.gp_server_error;
      Group gpServerError = ViewBindings.findChildViewById(rootView, id);
      if (gpServerError == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // The id casing differs from its neighbour ib_play; these references must match the layout's
      // id spelling exactly, including case, or the code will not compile against the resources.
      id = R.id.ib_Pause;
      ImageView ibPause = ViewBindings.findChildViewById(rootView, id);
      if (ibPause == null) {
        break missingId;
      }

      id = R.id.ib_play;
      ImageView ibPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.image_cover_book;
      ImageView imageCoverBook = ViewBindings.findChildViewById(rootView, id);
      if (imageCoverBook == null) {
        break missingId;
      }

      id = R.id.img_button_back;
      ImageButton imgButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonBack == null) {
        break missingId;
      }

      id = R.id.img_button_share;
      ImageButton imgButtonShare = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonShare == null) {
        break missingId;
      }

      id = R.id.iv_fragmentLand_audio;
      ImageView ivFragmentLandAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentLandAudio == null) {
        break missingId;
      }

      id = R.id.iv_fragmentLand_ebook;
      ImageView ivFragmentLandEbook = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentLandEbook == null) {
        break missingId;
      }

      id = R.id.iv_fragmentLand_moreImg;
      ImageView ivFragmentLandMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentLandMoreImg == null) {
        break missingId;
      }

      id = R.id.ll_fragmentLand_tvReview;
      LinearLayout llFragmentLandTvReview = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentLandTvReview == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pb_detailBook_author;
      ProgressBar pbDetailBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (pbDetailBookAuthor == null) {
        break missingId;
      }

      id = R.id.pb_detailBook_loadingAudio;
      ProgressBar pbDetailBookLoadingAudio = ViewBindings.findChildViewById(rootView, id);
      if (pbDetailBookLoadingAudio == null) {
        break missingId;
      }

      // The five review indicators are looked up one by one with separate ids; a layout that drops
      // any one of them makes the whole bind fail, not just that indicator.
      id = R.id.pb_fragmentLand_review1;
      LinearProgressIndicator pbFragmentLandReview1 = ViewBindings.findChildViewById(rootView, id);
      if (pbFragmentLandReview1 == null) {
        break missingId;
      }

      id = R.id.pb_fragmentLand_review2;
      LinearProgressIndicator pbFragmentLandReview2 = ViewBindings.findChildViewById(rootView, id);
      if (pbFragmentLandReview2 == null) {
        break missingId;
      }

      id = R.id.pb_fragmentLand_review3;
      LinearProgressIndicator pbFragmentLandReview3 = ViewBindings.findChildViewById(rootView, id);
      if (pbFragmentLandReview3 == null) {
        break missingId;
      }

      id = R.id.pb_fragmentLand_review4;
      LinearProgressIndicator pbFragmentLandReview4 = ViewBindings.findChildViewById(rootView, id);
      if (pbFragmentLandReview4 == null) {
        break missingId;
      }

      id = R.id.pb_fragmentLand_review5;
      LinearProgressIndicator pbFragmentLandReview5 = ViewBindings.findChildViewById(rootView, id);
      if (pbFragmentLandReview5 == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.ratingBar_detailBook;
      MaterialRatingBar ratingBarDetailBook = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarDetailBook == null) {
        break missingId;
      }

      id = R.id.rl_fragmentLand_detailBookAuthor;
      RelativeLayout rlFragmentLandDetailBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentLandDetailBookAuthor == null) {
        break missingId;
      }

      id = R.id.rl_fragmentLand_detailBookPublisher;
      RelativeLayout rlFragmentLandDetailBookPublisher = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentLandDetailBookPublisher == null) {
        break missingId;
      }

      id = R.id.rl_fragmentLand_moreDescription;
      RelativeLayout rlFragmentLandMoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentLandMoreDescription == null) {
        break missingId;
      }

      id = R.id.rl_fragmentLand_moreReview;
      RelativeLayout rlFragmentLandMoreReview = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentLandMoreReview == null) {
        break missingId;
      }

      id = R.id.rv_detailBook_bookPublisher;
      RecyclerView rvDetailBookBookPublisher = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailBookBookPublisher == null) {
        break missingId;
      }

      id = R.id.rv_detailBook_bookWriter;
      RecyclerView rvDetailBookBookWriter = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailBookBookWriter == null) {
        break missingId;
      }

      id = R.id.rv_reviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      // The view with this id must be a DefaultTimeBar or a subclass of it, since the assignment
      // target fixes the type.
      id = R.id.slider_player;
      DefaultTimeBar sliderPlayer = ViewBindings.findChildViewById(rootView, id);
      if (sliderPlayer == null) {
        break missingId;
      }

      id = R.id.text_author_name;
      TextView textAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (textAuthorName == null) {
        break missingId;
      }

      id = R.id.text_book_title;
      TextView textBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBookTitle == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // Although named like a text view, this id is bound as an ImageView, so the layout must
      // declare an ImageView or a subclass of it for this id.
      id = R.id.text_more_list;
      ImageView textMoreList = ViewBindings.findChildViewById(rootView, id);
      if (textMoreList == null) {
        break missingId;
      }

      id = R.id.text_rate_count;
      TextView textRateCount = ViewBindings.findChildViewById(rootView, id);
      if (textRateCount == null) {
        break missingId;
      }

      id = R.id.text_reviews_title;
      TextView textReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReviewsTitle == null) {
        break missingId;
      }

      // The numbered ids from textView10 to textView23 are required just like the named ones; none
      // of the lookups in this block is optional.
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

      id = R.id.tv_detail_allTimeBook;
      TextView tvDetailAllTimeBook = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAllTimeBook == null) {
        break missingId;
      }

      id = R.id.tv_detailBook_author;
      TextView tvDetailBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_detailBook_bookPublisher;
      TextView tvDetailBookBookPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBookBookPublisher == null) {
        break missingId;
      }

      id = R.id.tv_detailBook_moreBookAutor;
      ImageView tvDetailBookMoreBookAutor = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBookMoreBookAutor == null) {
        break missingId;
      }

      id = R.id.tv_detailBook_moreBookPublisher;
      ImageView tvDetailBookMoreBookPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBookMoreBookPublisher == null) {
        break missingId;
      }

      id = R.id.tv_detail_currentTimeBook;
      TextView tvDetailCurrentTimeBook = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCurrentTimeBook == null) {
        break missingId;
      }

      id = R.id.tv_fragmentDetail_publisher;
      TextView tvFragmentDetailPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentDetailPublisher == null) {
        break missingId;
      }

      id = R.id.tv_fragmentDetail_publisherName;
      TextView tvFragmentDetailPublisherName = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentDetailPublisherName == null) {
        break missingId;
      }

      id = R.id.tv_fragmentLand_reviewAll;
      TextView tvFragmentLandReviewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentLandReviewAll == null) {
        break missingId;
      }

      id = R.id.tv_fragmentLand_writer;
      TextView tvFragmentLandWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentLandWriter == null) {
        break missingId;
      }

      id = R.id.tv_land_description;
      TextView tvLandDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLandDescription == null) {
        break missingId;
      }

      id = R.id.tv_landFragment_totalProductAudio;
      TextView tvLandFragmentTotalProductAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvLandFragmentTotalProductAudio == null) {
        break missingId;
      }

      id = R.id.tv_landFragment_totalProductAudioTime;
      TextView tvLandFragmentTotalProductAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLandFragmentTotalProductAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_landFragment_totalProductEbook;
      TextView tvLandFragmentTotalProductEbook = ViewBindings.findChildViewById(rootView, id);
      if (tvLandFragmentTotalProductEbook == null) {
        break missingId;
      }

      id = R.id.tv_landFragment_translate;
      TextView tvLandFragmentTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvLandFragmentTranslate == null) {
        break missingId;
      }

      id = R.id.tv_land_seeMoreDiscirptaion;
      TextView tvLandSeeMoreDiscirptaion = ViewBindings.findChildViewById(rootView, id);
      if (tvLandSeeMoreDiscirptaion == null) {
        break missingId;
      }

      // view3 and view4 are bound as plain View, so a view of any class satisfies these two
      // lookups.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Last check; reaching the return below means every lookup above found a view.
      id = R.id.view_server_error;
      View viewServerError = ViewBindings.findChildViewById(rootView, id);
      if (viewServerError == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and the root cast happens only
      // here, after all lookups.
      return new FragmentDetailBookBinding((ConstraintLayout) rootView,
          btnFragmentDetailBookReport, btnFragmentLandReadBook, buttonAction, buttonContent,
          clFragmentDetailAudioPlayer, gpServerError, guideline2, guideline3, ibPause, ibPlay,
          imageCoverBook, imgButtonBack, imgButtonShare, ivFragmentLandAudio, ivFragmentLandEbook,
          ivFragmentLandMoreImg, llFragmentLandTvReview, nestedScrollView, pbDetailBookAuthor,
          pbDetailBookLoadingAudio, pbFragmentLandReview1, pbFragmentLandReview2,
          pbFragmentLandReview3, pbFragmentLandReview4, pbFragmentLandReview5, progressLoading,
          ratingBarDetailBook, rlFragmentLandDetailBookAuthor, rlFragmentLandDetailBookPublisher,
          rlFragmentLandMoreDescription, rlFragmentLandMoreReview, rvDetailBookBookPublisher,
          rvDetailBookBookWriter, rvReviews, sliderPlayer, textAuthorName, textBookTitle, textError,
          textMoreList, textRateCount, textReviewsTitle, textView10, textView12, textView21,
          textView22, textView23, tvDetailAllTimeBook, tvDetailBookAuthor, tvDetailBookBookPublisher,
          tvDetailBookMoreBookAutor, tvDetailBookMoreBookPublisher, tvDetailCurrentTimeBook,
          tvFragmentDetailPublisher, tvFragmentDetailPublisherName, tvFragmentLandReviewAll,
          tvFragmentLandWriter, tvLandDescription, tvLandFragmentTotalProductAudio,
          tvLandFragmentTotalProductAudioTime, tvLandFragmentTotalProductEbook,
          tvLandFragmentTranslate, tvLandSeeMoreDiscirptaion, view3, view4, viewServerError);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into a readable name such as <package>:id/text_error for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing text_error fails with the message Missing required view with ID: followed
    // by that resource name, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
