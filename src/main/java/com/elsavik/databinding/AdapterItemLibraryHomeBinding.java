/*
 * Binds one library item on the home screen, exposing a product image, two icon images and two
 * progress bars as final fields. Layouts are inflated detached and then optionally added to a
 * parent before bind runs, so the holder always refers to the inflated root rather than the
 * parent. bind resolves the five children in declaration order and throws on the first missing
 * one, naming it by resource name.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavik.R;

/**
 * Holds the cover, icons and progress bars of R.layout.adapter_item_library_home. No field is null once constructed.
 */
public final class AdapterItemLibraryHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView ivHomeLibraryMoreItem;

  @NonNull
  public final ImageView ivLibraryHomeDownloaded;

  @NonNull
  public final ProgressBar pbAdapterItemLibraryShowRead;

  @NonNull
  public final ProgressBar pbLibraryAdapterHomeDownload;

  private AdapterItemLibraryHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgProduct, @NonNull ImageView ivHomeLibraryMoreItem,
      @NonNull ImageView ivLibraryHomeDownloaded, @NonNull ProgressBar pbAdapterItemLibraryShowRead,
      @NonNull ProgressBar pbLibraryAdapterHomeDownload) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.ivHomeLibraryMoreItem = ivHomeLibraryMoreItem;
    this.ivLibraryHomeDownloaded = ivLibraryHomeDownloaded;
    this.pbAdapterItemLibraryShowRead = pbAdapterItemLibraryShowRead;
    this.pbLibraryAdapterHomeDownload = pbLibraryAdapterHomeDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemLibraryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemLibraryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here matters. With attach set to true the inflater would return the parent,
    // and bind would then search the parent instead of the item root.
    View root = inflater.inflate(R.layout.adapter_item_library_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemLibraryHomeBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in a fixed order and the first null breaks out. A layout missing both
    // progress bars therefore reports only pb_adapterItemLibrary_showRead.
    missingId: {
      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.iv_homeLibrary_moreItem;
      ImageView ivHomeLibraryMoreItem = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLibraryMoreItem == null) {
        break missingId;
      }

      id = R.id.iv_libraryHome_downloaded;
      ImageView ivLibraryHomeDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (ivLibraryHomeDownloaded == null) {
        break missingId;
      }

      // Two lookups in this method return ProgressBar, and each local's declared type decides the
      // cast applied to the found view.
      id = R.id.pb_adapterItemLibrary_showRead;
      ProgressBar pbAdapterItemLibraryShowRead = ViewBindings.findChildViewById(rootView, id);
      if (pbAdapterItemLibraryShowRead == null) {
        break missingId;
      }

      id = R.id.pb_libraryAdapterHome_download;
      ProgressBar pbLibraryAdapterHomeDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbLibraryAdapterHomeDownload == null) {
        break missingId;
      }

      // The root is cast here, after the child checks. A non-ConstraintLayout root that has all
      // five children fails with ClassCastException instead of the missing-view message.
      return new AdapterItemLibraryHomeBinding((ConstraintLayout) rootView, imgProduct,
          ivHomeLibraryMoreItem, ivLibraryHomeDownloaded, pbAdapterItemLibraryShowRead,
          pbLibraryAdapterHomeDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
