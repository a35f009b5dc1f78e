/*
 * Binds a screen layout with a ConstraintLayout root and nine child views. These include an action
 * MaterialButton, an error Group, a back ImageButton, a SwipeRefreshLayout, a TabLayout and a
 * ViewPager2, plus two TextViews and a plain View. The inflate overloads create the root and may
 * attach it to a parent, then pass it to bind. bind resolves all nine ids in a fixed sequence and
 * builds the instance only when every one is present. Each field is a final reference that stays
 * valid for the life of that view tree.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.elsavik.R;

public final class ParentCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  /**
   * Group is a ConstraintLayout helper that references other views by id rather than containing
   * them, yet it is still resolved here like any other child.
   */
  @NonNull
  public final Group gpServerError;

  @NonNull
  public final ImageButton imgButtonBack;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshParentCategory;

  @NonNull
  public final TabLayout tabLayoutFragmentParentCategoryProductFilter;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView tvFragmentCateGoryCategoryName;

  /**
   * Declared as a plain View, so whatever widget carries the view3 id is accepted without a
   * narrower type.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager2 viewPagerFragmentParentCategoryProductFilter;

  private ParentCategoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull Group gpServerError,
      @NonNull ImageButton imgButtonBack,
      @NonNull SwipeRefreshLayout swipeRefreshParentCategory,
      @NonNull TabLayout tabLayoutFragmentParentCategoryProductFilter, @NonNull TextView textError,
      @NonNull TextView tvFragmentCateGoryCategoryName, @NonNull View view3,
      @NonNull ViewPager2 viewPagerFragmentParentCategoryProductFilter) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.gpServerError = gpServerError;
    this.imgButtonBack = imgButtonBack;
    this.swipeRefreshParentCategory = swipeRefreshParentCategory;
    this.tabLayoutFragmentParentCategoryProductFilter = tabLayoutFragmentParentCategoryProductFilter;
    this.textError = textError;
    this.tvFragmentCateGoryCategoryName = tvFragmentCateGoryCategoryName;
    this.view3 = view3;
    this.viewPagerFragmentParentCategoryProductFilter = viewPagerFragmentParentCategoryProductFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, not the parent, which is the view bind
    // expects; attachment follows below.
    View root = inflater.inflate(R.layout.parent_category_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent for this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentCategoryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The nine lookups stop at the first gap. For example, if the TabLayout is missing, id stays
    // tabLayout_fragmentParentCategory_productFilter and the later ids are never checked, so only
    // that one is reported.
    missingId: {
      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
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

      id = R.id.swipeRefresh_parentCategory;
      // The SwipeRefreshLayout is found as a descendant of rootView by id, like every other child,
      // rather than being assumed to be the root.
      SwipeRefreshLayout swipeRefreshParentCategory = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshParentCategory == null) {
        break missingId;
      }

      id = R.id.tabLayout_fragmentParentCategory_productFilter;
      TabLayout tabLayoutFragmentParentCategoryProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFragmentParentCategoryProductFilter == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.tv_fragmentCateGory_categoryName;
      TextView tvFragmentCateGoryCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentCateGoryCategoryName == null) {
        break missingId;
      }

      id = R.id.view3;
      // Any View type matches this lookup because the field type is plain View; only the absence
      // of the id leads to the exception.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewPager_fragmentParentCategory_productFilter;
      // The ViewPager2 is the final lookup, so its absence is reported only after every earlier
      // view has resolved.
      ViewPager2 viewPagerFragmentParentCategoryProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFragmentParentCategoryProductFilter == null) {
        break missingId;
      }

      // Every reference is now non-null, which keeps the NonNull fields honest; the root cast
      // still requires a ConstraintLayout and throws ClassCastException otherwise.
      return new ParentCategoryFragmentBinding((ConstraintLayout) rootView, buttonAction,
          gpServerError, imgButtonBack, swipeRefreshParentCategory,
          tabLayoutFragmentParentCategoryProductFilter, textError, tvFragmentCateGoryCategoryName,
          view3, viewPagerFragmentParentCategoryProductFilter);
    }
    // Runs only after a break; getResourceName expands the last assigned id into its full name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
