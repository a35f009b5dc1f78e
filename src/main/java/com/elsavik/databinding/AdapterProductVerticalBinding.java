/*
 * Binds one inflated adapter_product_vertical layout and exposes its eleven child views as final,
 * non-null fields: cover, download, downloaded, cancel and more images, a circular progress bar
 * and five text views. Callers get an instance from either inflate overload or from bind on a root
 * they already hold. bind is the only route to the private constructor. It resolves every child
 * before building anything, so a caller never receives a partly filled binding. The first child
 * that cannot be found aborts the whole bind with an exception that names its id.
 */
package com.elsavik.databinding;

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

import com.elsavik.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class AdapterProductVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The id img_cancel_download also names a view in adapter_recycler_audio. Each binding searches
   * only under its own root, so the shared constant does not mix up the two layouts.
   */
  @NonNull
  public final ImageView imgCancelDownload;

  @NonNull
  public final ImageView ivAdapterProductVerticalImageProduct;

  @NonNull
  public final ImageView ivAdapterVerticalProductDownload;

  @NonNull
  public final ImageView ivAdapterVerticalProductDownloaded;

  @NonNull
  public final ImageView ivAdapterVerticalProductMore;

  /**
   * This progress view type comes from the mikhaellopez circularprogressbar library, not from the
   * Android framework.
   */
  @NonNull
  public final CircularProgressBar pbAdapterVerticalProductDownload;

  @NonNull
  public final TextView tvAdapterProductVerticalNameAutor;

  @NonNull
  public final TextView tvAdapterProductVerticalNameProduct;

  @NonNull
  public final TextView tvAdapterProductVerticalNameTranslator;

  @NonNull
  public final TextView tvAdapterProductVerticalNumberProduct;

  @NonNull
  public final TextView tvAdapterVerticalProductAmountStudy;

  /**
   * All twelve arguments are stored as given. Null checks happen in bind, not here.
   */
  private AdapterProductVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCancelDownload, @NonNull ImageView ivAdapterProductVerticalImageProduct,
      @NonNull ImageView ivAdapterVerticalProductDownload,
      @NonNull ImageView ivAdapterVerticalProductDownloaded,
      @NonNull ImageView ivAdapterVerticalProductMore,
      @NonNull CircularProgressBar pbAdapterVerticalProductDownload,
      @NonNull TextView tvAdapterProductVerticalNameAutor,
      @NonNull TextView tvAdapterProductVerticalNameProduct,
      @NonNull TextView tvAdapterProductVerticalNameTranslator,
      @NonNull TextView tvAdapterProductVerticalNumberProduct,
      @NonNull TextView tvAdapterVerticalProductAmountStudy) {
    this.rootView = rootView;
    this.imgCancelDownload = imgCancelDownload;
    this.ivAdapterProductVerticalImageProduct = ivAdapterProductVerticalImageProduct;
    this.ivAdapterVerticalProductDownload = ivAdapterVerticalProductDownload;
    this.ivAdapterVerticalProductDownloaded = ivAdapterVerticalProductDownloaded;
    this.ivAdapterVerticalProductMore = ivAdapterVerticalProductMore;
    this.pbAdapterVerticalProductDownload = pbAdapterVerticalProductDownload;
    this.tvAdapterProductVerticalNameAutor = tvAdapterProductVerticalNameAutor;
    this.tvAdapterProductVerticalNameProduct = tvAdapterProductVerticalNameProduct;
    this.tvAdapterProductVerticalNameTranslator = tvAdapterProductVerticalNameTranslator;
    this.tvAdapterProductVerticalNumberProduct = tvAdapterProductVerticalNumberProduct;
    this.tvAdapterVerticalProductAmountStudy = tvAdapterVerticalProductAmountStudy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is the same as passing a null parent and false, so the result is
    // unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false so that it returns the inflated root, which bind
    // needs. Attaching happens by hand just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_product_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductVerticalBinding bind(@NonNull View rootView) {
    // A labeled block stands in for a chain of if/else. Any failed lookup breaks out with id still
    // set to the id just tried.
    int id;
    missingId: {
      id = R.id.img_cancel_download;
      // findChildViewById is generic, so the result is typed by this assignment. A view of another
      // type under this id throws ClassCastException instead of returning null.
      ImageView imgCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelDownload == null) {
        break missingId;
      }

      id = R.id.iv_adapterProductVertical_imageProduct;
      ImageView ivAdapterProductVerticalImageProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterProductVerticalImageProduct == null) {
        break missingId;
      }

      id = R.id.iv_adapterVerticalProduct_download;
      ImageView ivAdapterVerticalProductDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterVerticalProductDownload == null) {
        break missingId;
      }

      id = R.id.iv_adapterVerticalProduct_downloaded;
      ImageView ivAdapterVerticalProductDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterVerticalProductDownloaded == null) {
        break missingId;
      }

      id = R.id.iv_adapterVerticalProduct_more;
      ImageView ivAdapterVerticalProductMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterVerticalProductMore == null) {
        break missingId;
      }

      id = R.id.pb_adapterVerticalProduct_download;
      // The same generic lookup casts straight to CircularProgressBar, so the layout must declare
      // that exact class, or a subclass, at this id.
      CircularProgressBar pbAdapterVerticalProductDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbAdapterVerticalProductDownload == null) {
        break missingId;
      }

      id = R.id.tv_adapterProductVertical_nameAutor;
      TextView tvAdapterProductVerticalNameAutor = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterProductVerticalNameAutor == null) {
        break missingId;
      }

      id = R.id.tv_adapterProductVertical_nameProduct;
      TextView tvAdapterProductVerticalNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterProductVerticalNameProduct == null) {
        break missingId;
      }

      id = R.id.tv_adapterProductVertical_nameTranslator;
      TextView tvAdapterProductVerticalNameTranslator = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterProductVerticalNameTranslator == null) {
        break missingId;
      }

      id = R.id.tv_adapterProductVertical_numberProduct;
      TextView tvAdapterProductVerticalNumberProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterProductVerticalNumberProduct == null) {
        break missingId;
      }

      id = R.id.tv_adapterVerticalProduct_amountStudy;
      TextView tvAdapterVerticalProductAmountStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterVerticalProductAmountStudy == null) {
        break missingId;
      }

      // The root is only cast here, never looked up. A root that is not a ConstraintLayout fails
      // with ClassCastException, not with the missing-view message.
      return new AdapterProductVerticalBinding((ConstraintLayout) rootView, imgCancelDownload,
          ivAdapterProductVerticalImageProduct, ivAdapterVerticalProductDownload,
          ivAdapterVerticalProductDownloaded, ivAdapterVerticalProductMore,
          pbAdapterVerticalProductDownload, tvAdapterProductVerticalNameAutor,
          tvAdapterProductVerticalNameProduct, tvAdapterProductVerticalNameTranslator,
          tvAdapterProductVerticalNumberProduct, tvAdapterVerticalProductAmountStudy);
    }
    // The lookups run in the order of the field list. If both the download and more images are
    // absent, only iv_adapterVerticalProduct_download appears in the message, because that lookup
    // comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
