/*
 * Binds the two text views of one inflated friend-item layout so callers reach them through final
 * fields instead of repeated lookups. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required child in turn, then either builds the holder or throws naming the
 * first child it could not find.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavik.R;

/**
 * Holds the name and date texts of R.layout.adapter_friend_item. No field is null once constructed.
 */
public final class AdapterFriendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFriendAdapterDataLogin;

  @NonNull
  public final TextView txtTitle;

  private AdapterFriendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFriendAdapterDataLogin, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.tvFriendAdapterDataLogin = tvFriendAdapterDataLogin;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. Attaching, when asked for, happens on the next line, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFriendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_friendAdapter_dataLogin;
      TextView tvFriendAdapterDataLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendAdapterDataLogin == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new AdapterFriendItemBinding((ConstraintLayout) rootView, tvFriendAdapterDataLogin,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
