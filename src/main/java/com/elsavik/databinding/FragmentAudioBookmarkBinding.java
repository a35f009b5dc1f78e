/*
 * Gives typed access to the views of the fragment_audio_bookmark layout: a RecyclerView and a
 * TextView under a ConstraintLayout root. Callers either use inflate, which builds the view tree
 * and passes it to bind, or call bind directly on a tree that is already inflated. bind resolves
 * both children by ID and calls the private constructor only when both exist, so every instance
 * holds non-null references.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavik.R;

public final class FragmentAudioBookmarkBinding implements ViewBinding {

  /**
   * Kept private and reachable only through getRoot, whose return type narrows ViewBinding's View
   * to ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RecyclerView recyclerBookmark;

  @NonNull public final TextView tvAudioBookMarkEmptyItems;

  private FragmentAudioBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerBookmark, @NonNull TextView tvAudioBookMarkEmptyItems) {
    this.rootView = rootView;
    this.recyclerBookmark = recyclerBookmark;
    this.tvAudioBookMarkEmptyItems = tvAudioBookMarkEmptyItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attach is always false
    // here. Attaching happens on the next line instead, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_audio_bookmark, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioBookmarkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID whose view was
      // missing.
      id = R.id.recycler_bookmark;
      RecyclerView recyclerBookmark = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBookmark == null) {
        break missingId;
      }

      id = R.id.tv_audioBookMark_emptyItems;
      TextView tvAudioBookMarkEmptyItems = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioBookMarkEmptyItems == null) {
        break missingId;
      }

      return new FragmentAudioBookmarkBinding((ConstraintLayout) rootView, recyclerBookmark,
          tvAudioBookMarkEmptyItems);
    }
    // For example, if the RecyclerView is absent, id is still R.id.recycler_bookmark, and the
    // exception message ends in "id/recycler_bookmark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
