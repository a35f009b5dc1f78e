/*
 * Wraps the fragment_outline layout: a LinearLayout root containing a ViewPager2, a material
 * TabLayout and a TextView for the book name. Both inflate overloads inflate the tree and pass it
 * to bind, which looks up the three children in order: pager, tab layout, then name text. The
 * first missing one ends the lookup, and bind throws NullPointerException with that view's
 * resource name.
 */
package org.readium.r2.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.readium.r2.testapp.R;

public final class FragmentOutlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 outlinePager;

  @NonNull
  public final TabLayout outlineTabLayout;

  @NonNull
  public final TextView tvFragmentOutlineNameBook;

  private FragmentOutlineBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 outlinePager,
      @NonNull TabLayout outlineTabLayout, @NonNull TextView tvFragmentOutlineNameBook) {
    this.rootView = rootView;
    this.outlinePager = outlinePager;
    this.outlineTabLayout = outlineTabLayout;
    this.tvFragmentOutlineNameBook = tvFragmentOutlineNameBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the root's layout params; attaching is left to the addView below,
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in field order, so if both the pager and the tab layout are absent, the error
      // names only outline_pager.
      id = R.id.outline_pager;
      ViewPager2 outlinePager = ViewBindings.findChildViewById(rootView, id);
      if (outlinePager == null) {
        break missingId;
      }

      id = R.id.outline_tab_layout;
      TabLayout outlineTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (outlineTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_fragmentOutline_nameBook;
      TextView tvFragmentOutlineNameBook = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentOutlineNameBook == null) {
        break missingId;
      }

      // Reaching this line means all three children were found. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentOutlineBinding((LinearLayout) rootView, outlinePager, outlineTabLayout,
          tvFragmentOutlineNameBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
