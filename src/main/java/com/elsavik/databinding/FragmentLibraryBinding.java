/*
 * Binds the fragment_library layout: an EditText, four image views, an inner ConstraintLayout, a
 * TabLayout, a plain View and a ViewPager2 become final fields. inflate builds the tree and passes
 * its root to bind, which checks the nine children in a fixed order. The holder is built only when
 * all of them are present; otherwise the first absent id is named in a NullPointerException. The
 * root itself must be a ConstraintLayout, because bind casts it before construction.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elsavik.R;

public final class FragmentLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAppbarSearchProfileSearchText;

  @NonNull
  public final ImageView ivAppbarSearchProfileBackBtn;

  @NonNull
  public final ImageView ivAppbarSearchProfileCancelSearch;

  @NonNull
  public final ImageView ivAppbarSearchProfileImageProfile;

  @NonNull
  public final ImageView ivAppbarSearchProfileSearchImage;

  @NonNull
  public final ConstraintLayout llHomeFragmentSearchBar;

  @NonNull
  public final TabLayout tabLayoutFragmentHomeProductFilter;

  /**
   * Held as a plain View, so a widget of any class under this id passes the lookup.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager2 viewPagerLibraryFragmentProductFilter;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private FragmentLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAppbarSearchProfileSearchText,
      @NonNull ImageView ivAppbarSearchProfileBackBtn,
      @NonNull ImageView ivAppbarSearchProfileCancelSearch,
      @NonNull ImageView ivAppbarSearchProfileImageProfile,
      @NonNull ImageView ivAppbarSearchProfileSearchImage,
      @NonNull ConstraintLayout llHomeFragmentSearchBar,
      @NonNull TabLayout tabLayoutFragmentHomeProductFilter, @NonNull View view3,
      @NonNull ViewPager2 viewPagerLibraryFragmentProductFilter) {
    this.rootView = rootView;
    this.etAppbarSearchProfileSearchText = etAppbarSearchProfileSearchText;
    this.ivAppbarSearchProfileBackBtn = ivAppbarSearchProfileBackBtn;
    this.ivAppbarSearchProfileCancelSearch = ivAppbarSearchProfileCancelSearch;
    this.ivAppbarSearchProfileImageProfile = ivAppbarSearchProfileImageProfile;
    this.ivAppbarSearchProfileSearchImage = ivAppbarSearchProfileSearchImage;
    this.llHomeFragmentSearchBar = llHomeFragmentSearchBar;
    this.tabLayoutFragmentHomeProductFilter = tabLayoutFragmentHomeProductFilter;
    this.view3 = view3;
    this.viewPagerLibraryFragmentProductFilter = viewPagerLibraryFragmentProductFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned rather than the parent.
    // Attaching happens next only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.et_appbarSearchProfile_searchText;
      // findChildViewById searches only under rootView; a null result sends control past the block
      // to the error path.
      EditText etAppbarSearchProfileSearchText = ViewBindings.findChildViewById(rootView, id);
      if (etAppbarSearchProfileSearchText == null) {
        break missingId;
      }

      id = R.id.iv_appbarSearchProfile_backBtn;
      ImageView ivAppbarSearchProfileBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbarSearchProfileBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_appbar_search_profile_cancel_search;
      ImageView ivAppbarSearchProfileCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbarSearchProfileCancelSearch == null) {
        break missingId;
      }

      id = R.id.iv_appbarSearchProfile_imageProfile;
      ImageView ivAppbarSearchProfileImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbarSearchProfileImageProfile == null) {
        break missingId;
      }

      id = R.id.iv_appbarSearchProfile_searchImage;
      ImageView ivAppbarSearchProfileSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbarSearchProfileSearchImage == null) {
        break missingId;
      }

      id = R.id.ll_homeFragment_searchBar;
      // The cast to ConstraintLayout follows from the local's type, so a view of another class
      // under this id throws ClassCastException rather than reaching the missing-view path.
      ConstraintLayout llHomeFragmentSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llHomeFragmentSearchBar == null) {
        break missingId;
      }

      id = R.id.tabLayout_fragmentHome_productFilter;
      TabLayout tabLayoutFragmentHomeProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFragmentHomeProductFilter == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewPager_libraryFragment_productFilter;
      ViewPager2 viewPagerLibraryFragmentProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLibraryFragmentProductFilter == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FragmentLibraryBinding((ConstraintLayout) rootView, etAppbarSearchProfileSearchText,
          ivAppbarSearchProfileBackBtn, ivAppbarSearchProfileCancelSearch,
          ivAppbarSearchProfileImageProfile, ivAppbarSearchProfileSearchImage,
          llHomeFragmentSearchBar, tabLayoutFragmentHomeProductFilter, view3,
          viewPagerLibraryFragmentProductFilter);
    }
    // id is the value set just before the failing lookup; for example, if view3 and the ViewPager2
    // are both gone, the message names view3 because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
