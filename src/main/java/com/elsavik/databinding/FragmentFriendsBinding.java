/*
 * Wraps a friends-screen layout, whose root is a ConstraintLayout, with typed references to twelve
 * of its views, among them a list, a progress bar, an empty-result label and the code and copy
 * controls. The private constructor is reached only through bind, which both inflate overloads
 * call after inflating. bind checks every required id in declaration order. It returns a binding
 * only when all twelve were found, and otherwise throws NullPointerException naming the first id
 * that was missing. The returned object therefore holds non-null, correctly typed views, and
 * getRoot gives back the bound root.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.elsavik.R;

/**
 * Its state is immutable: the root and every view field are final and assigned once, in the
 * constructor.
 */
public final class FragmentFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnFriendFragmentCopy;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clFreindFragmentTopLayout;

  @NonNull
  public final ImageView ivFriendFragmentBack;

  @NonNull
  public final TextView noResultLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerFriends;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvFriendFragmentCode;

  @NonNull
  public final TextView tvFriendFragmentCopy;

  @NonNull
  public final TextView tvFriendFragmentDescription;

  /**
   * Trusts bind to pass non-null, correctly typed views. The parameter order must stay in step
   * with the argument list in bind.
   */
  private FragmentFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btnFriendFragmentCopy, @NonNull CardView cardView,
      @NonNull ConstraintLayout clFreindFragmentTopLayout, @NonNull ImageView ivFriendFragmentBack,
      @NonNull TextView noResultLabel, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerFriends, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvFriendFragmentCode, @NonNull TextView tvFriendFragmentCopy,
      @NonNull TextView tvFriendFragmentDescription) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnFriendFragmentCopy = btnFriendFragmentCopy;
    this.cardView = cardView;
    this.clFreindFragmentTopLayout = clFreindFragmentTopLayout;
    this.ivFriendFragmentBack = ivFriendFragmentBack;
    this.noResultLabel = noResultLabel;
    this.progressBar = progressBar;
    this.recyclerFriends = recyclerFriends;
    this.toolbar = toolbar;
    this.tvFriendFragmentCode = tvFriendFragmentCode;
    this.tvFriendFragmentCopy = tvFriendFragmentCopy;
    this.tvFriendFragmentDescription = tvFriendFragmentDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are not applied and the view
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params come from the parent
    // while keeping the return value the inflated root. addView below then attaches it, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from any check skips the return below and lands on the throw, with id still set to
    // the id that failed.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_friendFragment_copy;
      // The declared type is Button, so any Button subclass placed under this id in the layout
      // also satisfies the lookup.
      Button btnFriendFragmentCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnFriendFragmentCopy == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_freindFragment_topLayout;
      // The id must match the layout's resource name exactly as written here, or the lookup
      // returns null and bind throws.
      ConstraintLayout clFreindFragmentTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clFreindFragmentTopLayout == null) {
        break missingId;
      }

      id = R.id.iv_friendFragment_back;
      ImageView ivFriendFragmentBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendFragmentBack == null) {
        break missingId;
      }

      id = R.id.noResultLabel;
      TextView noResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (noResultLabel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_friends;
      RecyclerView recyclerFriends = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFriends == null) {
        break missingId;
      }

      // R.id.toolbar is the same app-wide id the FAQ binding looks up. Each bind searches only
      // below its own root, so the two do not interfere.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Example: if every earlier view is found but this id is absent, the message names
      // tv_friendFragment_code, and the copy and description lookups never run.
      id = R.id.tv_friendFragment_code;
      TextView tvFriendFragmentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendFragmentCode == null) {
        break missingId;
      }

      id = R.id.tv_friendFragment_copy;
      TextView tvFriendFragmentCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendFragmentCopy == null) {
        break missingId;
      }

      id = R.id.tv_friendFragment_description;
      TextView tvFriendFragmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendFragmentDescription == null) {
        break missingId;
      }

      // Runs only after all twelve checks have passed. Four arguments are TextViews and two are
      // ConstraintLayouts, so a misordered argument would compile and silently bind the wrong
      // view.
      return new FragmentFriendsBinding((ConstraintLayout) rootView, appBar,
          btnFriendFragmentCopy, cardView, clFreindFragmentTopLayout, ivFriendFragmentBack,
          noResultLabel, progressBar, recyclerFriends, toolbar, tvFriendFragmentCode,
          tvFriendFragmentCopy, tvFriendFragmentDescription);
    }
    // The numeric id is turned into its resource name so the exception identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
