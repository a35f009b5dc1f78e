/*
 * Binds a layout holding an app bar, a toolbar and a RecyclerView under a ConstraintLayout root.
 * The inflate overloads inflate the layout and delegate to bind. bind checks the three ids in the
 * order app_bar, recycler_faq, toolbar and builds the binding only when all are found. Otherwise
 * it throws NullPointerException with the first missing id's resource name.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.elsavik.R;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerFaq;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is its only caller and the arguments arrive already checked for null.
   */
  private FragmentFaqBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView recyclerFaq, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerFaq = recyclerFaq;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so the
    // returned view is always the inflated root.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.recycler_faq;
      RecyclerView recyclerFaq = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFaq == null) {
        break missingId;
      }

      // Searched from the root rather than inside appBar, so the toolbar is found wherever it sits
      // below the root. R.id.toolbar is one app-wide id, also used by the friends binding.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFaqBinding((ConstraintLayout) rootView, appBar, recyclerFaq, toolbar);
    }
    // Example: if recycler_faq is absent, the message ends with that id's full resource name, and
    // toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
