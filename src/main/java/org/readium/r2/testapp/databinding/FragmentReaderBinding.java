/*
 * Wraps the fragment_reader layout: a ConstraintLayout root holding a fragment container, a back
 * ImageView, a ConstraintLayout named linear_navigation, a ComposeView overlay, a SeekBar, a
 * MaterialToolbar and a page TextView. Both inflate overloads inflate the tree and pass it to
 * bind, which looks up all seven children by id in field order. The first one missing stops the
 * lookup, and bind throws NullPointerException naming that id; the rest are never checked. The
 * fields are final, so the binding stays tied to the views found at bind time.
 */
package org.readium.r2.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import org.readium.r2.testapp.R;

public final class FragmentReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentReaderContainer;

  @NonNull
  public final ImageView ivReaderTestAppBack;

  @NonNull
  public final ConstraintLayout linearNavigation;

  @NonNull
  public final ComposeView overlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtPage;

  private FragmentReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentReaderContainer,
      @NonNull ImageView ivReaderTestAppBack, @NonNull ConstraintLayout linearNavigation,
      @NonNull ComposeView overlay, @NonNull SeekBar seekBar, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtPage) {
    this.rootView = rootView;
    this.fragmentReaderContainer = fragmentReaderContainer;
    this.ivReaderTestAppBack = ivReaderTestAppBack;
    this.linearNavigation = linearNavigation;
    this.overlay = overlay;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.txtPage = txtPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_reader, parent, false);
    // With attachToParent true, parent must not be null; the one-argument overload avoids this by
    // passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // id always holds the id being checked, so a break from any step below reports the right
      // view.
      id = R.id.fragment_reader_container;
      FragmentContainerView fragmentReaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReaderContainer == null) {
        break missingId;
      }

      id = R.id.iv_readerTestApp_back;
      ImageView ivReaderTestAppBack = ViewBindings.findChildViewById(rootView, id);
      if (ivReaderTestAppBack == null) {
        break missingId;
      }

      id = R.id.linear_navigation;
      // linear_navigation is looked up as a child, unlike the root, so it must be its own
      // ConstraintLayout inside the tree.
      ConstraintLayout linearNavigation = ViewBindings.findChildViewById(rootView, id);
      if (linearNavigation == null) {
        break missingId;
      }

      id = R.id.overlay;
      ComposeView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_page;
      TextView txtPage = ViewBindings.findChildViewById(rootView, id);
      if (txtPage == null) {
        break missingId;
      }

      // All seven children exist at this point. Casting the root throws ClassCastException if it
      // is not a ConstraintLayout.
      return new FragmentReaderBinding((ConstraintLayout) rootView, fragmentReaderContainer,
          ivReaderTestAppBack, linearNavigation, overlay, seekBar, toolbar, txtPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
