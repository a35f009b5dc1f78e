/*
 * Gives typed, final access to the views of the add-review bottom-sheet layout, so callers do not
 * repeat id lookups. An instance comes from bind, either directly for a view that is already
 * inflated or through either inflate overload, both of which end in bind. bind resolves every
 * required child in a fixed order inside a labeled block. It then either returns an instance with
 * every field non-null or throws, naming the first id it could not find. The class holds only
 * these references, so each binding belongs to the one view tree it was built from.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elsavik.R;
import com.willy.ratingbar.BaseRatingBar;

public final class BottomSheetDialogFragmentAddReviewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout there; it stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Barrier brProduct;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final MaterialButton buttonSubmitReview;

  @NonNull
  public final ConstraintLayout cnlBottomSheet;

  @NonNull
  public final AppCompatEditText editReview;

  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final Flow flow2;

  /**
   * The guidelines, brProduct and flow2 are layout helpers, but bind requires them as strictly as
   * any button, so removing one from the layout makes bind throw like any other missing view.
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
  public final ImageButton imageButtonCancel;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as BaseRatingBar from com.willy.ratingbar, so the element with id rate_bar_product must
   * be that class or a subclass; any other type makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final BaseRatingBar rateBarProduct;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView textProductAuthor;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textYourReview;

  @NonNull
  public final View viewDiv;

  @NonNull
  public final View viewImageBack;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * argument has been checked for null; the parameters follow the same order as the lookups in
   * bind.
   */
  private BottomSheetDialogFragmentAddReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier brProduct, @NonNull Button buttonCancel,
      @NonNull MaterialButton buttonSubmitReview, @NonNull ConstraintLayout cnlBottomSheet,
      @NonNull AppCompatEditText editReview, @NonNull EditText editTextTextPersonName,
      @NonNull Flow flow2, @NonNull Guideline glBottom, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull Guideline glTop,
      @NonNull ImageButton imageButtonCancel, @NonNull ImageView imageView6,
      @NonNull ImageView imgProduct, @NonNull NestedScrollView nestedScrollView,
      @NonNull BaseRatingBar rateBarProduct, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView textProductAuthor, @NonNull TextView textProductName,
      @NonNull TextView textTitle, @NonNull TextView textYourReview, @NonNull View viewDiv,
      @NonNull View viewImageBack) {
    this.rootView = rootView;
    this.brProduct = brProduct;
    this.buttonCancel = buttonCancel;
    this.buttonSubmitReview = buttonSubmitReview;
    this.cnlBottomSheet = cnlBottomSheet;
    this.editReview = editReview;
    this.editTextTextPersonName = editTextTextPersonName;
    this.flow2 = flow2;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.imageButtonCancel = imageButtonCancel;
    this.imageView6 = imageView6;
    this.imgProduct = imgProduct;
    this.nestedScrollView = nestedScrollView;
    this.rateBarProduct = rateBarProduct;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.textProductAuthor = textProductAuthor;
    this.textProductName = textProductName;
    this.textTitle = textTitle;
    this.textYourReview = textYourReview;
    this.viewDiv = viewDiv;
    this.viewImageBack = viewImageBack;
  }

  /**
   * For the inflate paths this is the freshly inflated layout root, which is attached to a parent
   * only when attachToParent was true.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentAddReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not resolved against any
    // container, and the caller must add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build matching layout params; attachToRoot is
    // always false here, so the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_add_review, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here; the
    // root is added before bind runs, so if bind then throws, the root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent id in the order below, so if two ids are missing only the earlier
   * one appears in the message.
   */
  @NonNull
  public static BottomSheetDialogFragmentAddReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Every break jumps past the return to the error path after the block, with id still holding
    // the id whose lookup just failed.
    missingId: {
      id = R.id.br_product;
      // findChildViewById searches the views below rootView, not rootView itself, so an id set on
      // the root element satisfies none of these lookups.
      Barrier brProduct = ViewBindings.findChildViewById(rootView, id);
      if (brProduct == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_submit_review;
      MaterialButton buttonSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitReview == null) {
        break missingId;
      }

      id = R.id.cnl_bottom_sheet;
      ConstraintLayout cnlBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (cnlBottomSheet == null) {
        break missingId;
      }

      id = R.id.edit_review;
      AppCompatEditText editReview = ViewBindings.findChildViewById(rootView, id);
      if (editReview == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      EditText editTextTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.flow2;
      Flow flow2 = ViewBindings.findChildViewById(rootView, id);
      if (flow2 == null) {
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

      id = R.id.image_button_cancel;
      ImageButton imageButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCancel == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rate_bar_product;
      BaseRatingBar rateBarProduct = ViewBindings.findChildViewById(rootView, id);
      if (rateBarProduct == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Example: if text_3 is absent, the lookups through text_2 pass, id becomes R.id.text_3,
      // this lookup returns null, and the break leaves id at that value for the message.
      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text_product_author;
      TextView textProductAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textProductAuthor == null) {
        break missingId;
      }

      id = R.id.text_product_name;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_your_review;
      TextView textYourReview = ViewBindings.findChildViewById(rootView, id);
      if (textYourReview == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      id = R.id.view_image_back;
      View viewImageBack = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBack == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; the cast to CoordinatorLayout comes
      // last, so a root of another type fails with ClassCastException only after every child was
      // found.
      return new BottomSheetDialogFragmentAddReviewBinding((CoordinatorLayout) rootView, brProduct,
          buttonCancel, buttonSubmitReview, cnlBottomSheet, editReview, editTextTextPersonName,
          flow2, glBottom, glEnd, glStart, glTop, imageButtonCancel, imageView6, imgProduct,
          nestedScrollView, rateBarProduct, text1, text2, text3, text4, text5, textProductAuthor,
          textProductName, textTitle, textYourReview, viewDiv, viewImageBack);
    }
    // The name has the package:type/entry form, for example com.elsavik:id/edit_review, which is
    // more useful in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the labeled block always ends in the return above when
    // every lookup succeeds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
