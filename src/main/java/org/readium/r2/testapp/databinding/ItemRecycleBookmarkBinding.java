/*
 * Binds the bookmark list item layout to typed views. inflate builds the tree and hands it to
 * bind, which finds the chapter text, timestamp text and overflow image by ID, in that order, and
 * throws at the first one that is missing. The ConstraintLayout root fills both rootView and
 * bookmarkItem.
 */
package org.readium.r2.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.readium.r2.testapp.R;

public final class ItemRecycleBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookmarkChapter;

  @NonNull
  public final ConstraintLayout bookmarkItem;

  @NonNull
  public final TextView bookmarkTimestamp;

  @NonNull
  public final ImageView overflow;

  private ItemRecycleBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookmarkChapter, @NonNull ConstraintLayout bookmarkItem,
      @NonNull TextView bookmarkTimestamp, @NonNull ImageView overflow) {
    this.rootView = rootView;
    this.bookmarkChapter = bookmarkChapter;
    this.bookmarkItem = bookmarkItem;
    this.bookmarkTimestamp = bookmarkTimestamp;
    this.overflow = overflow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so it can build layout params, and attaching happens
   * later through addView. For that reason parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemRecycleBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycle_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ItemRecycleBookmarkBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.bookmark_chapter;
      TextView bookmarkChapter = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkChapter == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, once the chapter lookup has passed.
      ConstraintLayout bookmarkItem = (ConstraintLayout) rootView;

      id = R.id.bookmark_timestamp;
      TextView bookmarkTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkTimestamp == null) {
        break missingId;
      }

      id = R.id.overflow;
      ImageView overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      return new ItemRecycleBookmarkBinding((ConstraintLayout) rootView, bookmarkChapter,
          bookmarkItem, bookmarkTimestamp, overflow);
    }
    // id keeps the ID that was set before the failed lookup. If only overflow is absent, chapter
    // and timestamp pass and the message ends with the overflow resource name in
    // package:id/overflow form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
