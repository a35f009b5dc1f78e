/*
 * Holds typed references to the views of the fragment_introduce layout: two buttons, four
 * guidelines, a page indicator and a ViewPager2. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every child by id and calls the private constructor only
 * after all eight are found, so an instance never holds a null view. A missing child ends in a
 * NullPointerException naming its resource id, and a root that is not a ConstraintLayout fails on
 * the cast in bind.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.elsavik.R;
import com.zhpan.indicator.IndicatorView;

public final class FragmentIntroduceBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnIntroduceFragmentLogin;

  @NonNull
  public final MaterialButton btnIntroduceFragmentSignUp;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ViewPager2 vpIntroduce;

  /**
   * Private, so bind is the only caller; it passes only views it has already checked for null,
   * which is what backs the NonNull marks on the public fields.
   */
  private FragmentIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnIntroduceFragmentLogin, @NonNull MaterialButton btnIntroduceFragmentSignUp,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull IndicatorView indicatorView, @NonNull ViewPager2 vpIntroduce) {
    this.rootView = rootView;
    this.btnIntroduceFragmentLogin = btnIntroduceFragmentLogin;
    this.btnIntroduceFragmentSignUp = btnIntroduceFragmentSignUp;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.indicatorView = indicatorView;
    this.vpIntroduce = vpIntroduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; the parent
    // only supplies layout params. Attaching is done by hand below, and if attachToParent is true
    // the parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroduceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_introduceFragment_login;
      // The result type is inferred from the local, so a view with this id but of a different
      // class throws ClassCastException instead of breaking out to the missing-id path.
      Button btnIntroduceFragmentLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroduceFragmentLogin == null) {
        break missingId;
      }

      id = R.id.btn_introduceFragment_signUp;
      MaterialButton btnIntroduceFragmentSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroduceFragmentSignUp == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.vp_introduce;
      ViewPager2 vpIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (vpIntroduce == null) {
        break missingId;
      }

      return new FragmentIntroduceBinding((ConstraintLayout) rootView, btnIntroduceFragmentLogin,
          btnIntroduceFragmentSignUp, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop,
          indicatorView, vpIntroduce);
    }
    // id still holds the last id tried, which is the first missing one in lookup order; with both
    // buttons absent, only the login id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
