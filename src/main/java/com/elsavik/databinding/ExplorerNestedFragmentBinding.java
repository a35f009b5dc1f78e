/*
 * Binds the explorer's nested section layout, exposing a more button, three ConstraintLayout
 * containers and, for indexes 1 to 3, an image, a product name, a publishers text and a writer
 * text as final fields. inflate creates the tree detached, optionally adds it to a parent and
 * hands it to bind. bind performs sixteen lookups in a fixed order under one labeled block. The
 * first missing child ends the block and produces a NullPointerException naming that child's
 * resource. Only after all sixteen succeed is the root cast and the holder built.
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

/**
 * Holds the more button and the three product cards of R.layout.explorer_nested_fragment. No field is null once constructed.
 */
public final class ExplorerNestedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view type with this id is accepted and only View methods such
   * as listeners and visibility are available without a cast.
   */
  @NonNull
  public final View btnExplorerNestedFragmentMore;

  /**
   * Typed as ConstraintLayout, so a view with this id of another class makes bind throw
   * ClassCastException at the lookup instead of the missing-view NullPointerException.
   */
  @NonNull
  public final ConstraintLayout clExplorerNested1;

  @NonNull
  public final ConstraintLayout clExplorerNested2;

  @NonNull
  public final ConstraintLayout clExplorerNested3;

  /**
   * The numeric suffix is the only thing tying an image to a name, publishers and writer text; the
   * code itself does not group them.
   */
  @NonNull
  public final ImageView ivAdapterProductsVerticalProductImg1;

  @NonNull
  public final ImageView ivAdapterProductsVerticalProductImg2;

  @NonNull
  public final ImageView ivAdapterProductsVerticalProductImg3;

  @NonNull
  public final TextView tvAdapterProductsVerticalNameProduct1;

  @NonNull
  public final TextView tvAdapterProductsVerticalNameProduct2;

  @NonNull
  public final TextView tvAdapterProductsVerticalNameProduct3;

  @NonNull
  public final TextView tvAdapterProductsVerticalPublishers1;

  @NonNull
  public final TextView tvAdapterProductsVerticalPublishers2;

  @NonNull
  public final TextView tvAdapterProductsVerticalPublishers3;

  @NonNull
  public final TextView tvAdapterProductsVerticalWriter1;

  @NonNull
  public final TextView tvAdapterProductsVerticalWriter2;

  @NonNull
  public final TextView tvAdapterProductsVerticalWriter3;

  /**
   * Private so that instances come only from bind, the one place that checks every child exists.
   */
  private ExplorerNestedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnExplorerNestedFragmentMore, @NonNull ConstraintLayout clExplorerNested1,
      @NonNull ConstraintLayout clExplorerNested2, @NonNull ConstraintLayout clExplorerNested3,
      @NonNull ImageView ivAdapterProductsVerticalProductImg1,
      @NonNull ImageView ivAdapterProductsVerticalProductImg2,
      @NonNull ImageView ivAdapterProductsVerticalProductImg3,
      @NonNull TextView tvAdapterProductsVerticalNameProduct1,
      @NonNull TextView tvAdapterProductsVerticalNameProduct2,
      @NonNull TextView tvAdapterProductsVerticalNameProduct3,
      @NonNull TextView tvAdapterProductsVerticalPublishers1,
      @NonNull TextView tvAdapterProductsVerticalPublishers2,
      @NonNull TextView tvAdapterProductsVerticalPublishers3,
      @NonNull TextView tvAdapterProductsVerticalWriter1,
      @NonNull TextView tvAdapterProductsVerticalWriter2,
      @NonNull TextView tvAdapterProductsVerticalWriter3) {
    // Assignments only copy references; the holder keeps the views it was given and does not look
    // anything up again.
    this.rootView = rootView;
    this.btnExplorerNestedFragmentMore = btnExplorerNestedFragmentMore;
    this.clExplorerNested1 = clExplorerNested1;
    this.clExplorerNested2 = clExplorerNested2;
    this.clExplorerNested3 = clExplorerNested3;
    this.ivAdapterProductsVerticalProductImg1 = ivAdapterProductsVerticalProductImg1;
    this.ivAdapterProductsVerticalProductImg2 = ivAdapterProductsVerticalProductImg2;
    this.ivAdapterProductsVerticalProductImg3 = ivAdapterProductsVerticalProductImg3;
    this.tvAdapterProductsVerticalNameProduct1 = tvAdapterProductsVerticalNameProduct1;
    this.tvAdapterProductsVerticalNameProduct2 = tvAdapterProductsVerticalNameProduct2;
    this.tvAdapterProductsVerticalNameProduct3 = tvAdapterProductsVerticalNameProduct3;
    this.tvAdapterProductsVerticalPublishers1 = tvAdapterProductsVerticalPublishers1;
    this.tvAdapterProductsVerticalPublishers2 = tvAdapterProductsVerticalPublishers2;
    this.tvAdapterProductsVerticalPublishers3 = tvAdapterProductsVerticalPublishers3;
    this.tvAdapterProductsVerticalWriter1 = tvAdapterProductsVerticalWriter1;
    this.tvAdapterProductsVerticalWriter2 = tvAdapterProductsVerticalWriter2;
    this.tvAdapterProductsVerticalWriter3 = tvAdapterProductsVerticalWriter3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, cast once before construction.
    return rootView;
  }

  @NonNull
  public static ExplorerNestedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorerNestedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the section's root, which bind then searches. Passing
    // true here would make bind search the parent.
    View root = inflater.inflate(R.layout.explorer_nested_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorerNestedFragmentBinding bind(@NonNull View rootView) {
    // Updated before each of the sixteen lookups so the error path can name whichever one failed.
    int id;
    missingId: {
      // The more button is checked first, so a layout missing it fails here even if all card views
      // are present.
      id = R.id.btn_explorerNestedFragment_more;
      View btnExplorerNestedFragmentMore = ViewBindings.findChildViewById(rootView, id);
      if (btnExplorerNestedFragmentMore == null) {
        break missingId;
      }

      // The three containers are looked up before any image or text, so a missing container is
      // reported ahead of a missing text.
      id = R.id.cl_explorerNested_1;
      ConstraintLayout clExplorerNested1 = ViewBindings.findChildViewById(rootView, id);
      if (clExplorerNested1 == null) {
        break missingId;
      }

      id = R.id.cl_explorerNested_2;
      ConstraintLayout clExplorerNested2 = ViewBindings.findChildViewById(rootView, id);
      if (clExplorerNested2 == null) {
        break missingId;
      }

      id = R.id.cl_explorerNested_3;
      ConstraintLayout clExplorerNested3 = ViewBindings.findChildViewById(rootView, id);
      if (clExplorerNested3 == null) {
        break missingId;
      }

      // Images come next, in index order 1, 2, 3. If only productImg2 is absent, img1 is found,
      // the break happens at img2, and img3 and all nine text views are never searched.
      id = R.id.iv_adapterProductsVertical_productImg1;
      ImageView ivAdapterProductsVerticalProductImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterProductsVerticalProductImg1 == null) {
        break missingId;
      }

      id = R.id.iv_adapterProductsVertical_productImg2;
      ImageView ivAdapterProductsVerticalProductImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterProductsVerticalProductImg2 == null) {
        break missingId;
      }

      id = R.id.iv_adapterProductsVertical_productImg3;
      ImageView ivAdapterProductsVerticalProductImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterProductsVerticalProductImg3 == null) {
        break missingId;
      }

      // Text views follow grouped by kind rather than by index: all names, then all publishers,
      // then all writers.
      id = R.id.tv_adapterProductsVertical_nameProduct1;
      TextView tvAdapterProductsVerticalNameProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterProductsVerticalNameProduct1 == null) {
        break missingId;
      }

      id = R.id.tv_adapterProductsVertical_nameProduct2;
      TextView tvAdapterProductsVerticalNameProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterProductsVerticalNameProduct2 == null) {
        break missingId;
      }

      id = R.id.tv_adapterProductsVertical_nameProduct3;
      TextView tvAdapterProductsVerticalNameProduct3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterProductsVerticalNameProduct3 == null) {
        break missingId;
      }

      id = R.id.tv_adapterProductsVertical_publishers1;
      TextView tvAdapterProductsVerticalPublishers1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterProductsVerticalPublishers1 == null) {
        break missingId;
      }

      id = R.id.tv_adapterProductsVertical_publishers2;
      TextView tvAdapterProductsVerticalPublishers2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterProductsVerticalPublishers2 == null) {
        break missingId;
      }

      id = R.id.tv_adapterProductsVertical_publishers3;
      TextView tvAdapterProductsVerticalPublishers3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterProductsVerticalPublishers3 == null) {
        break missingId;
      }

      // The writer texts are the last lookups, so reaching writer3 means the other fifteen
      // children were already found.
      id = R.id.tv_adapterProductsVertical_writer1;
      TextView tvAdapterProductsVerticalWriter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterProductsVerticalWriter1 == null) {
        break missingId;
      }

      id = R.id.tv_adapterProductsVertical_writer2;
      TextView tvAdapterProductsVerticalWriter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterProductsVerticalWriter2 == null) {
        break missingId;
      }

      id = R.id.tv_adapterProductsVertical_writer3;
      TextView tvAdapterProductsVerticalWriter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterProductsVerticalWriter3 == null) {
        break missingId;
      }

      // Arguments match the constructor's parameter order exactly. Many share the TextView type,
      // so swapping two of them would compile and bind the wrong views.
      return new ExplorerNestedFragmentBinding((ConstraintLayout) rootView,
          btnExplorerNestedFragmentMore, clExplorerNested1, clExplorerNested2, clExplorerNested3,
          ivAdapterProductsVerticalProductImg1, ivAdapterProductsVerticalProductImg2,
          ivAdapterProductsVerticalProductImg3, tvAdapterProductsVerticalNameProduct1,
          tvAdapterProductsVerticalNameProduct2, tvAdapterProductsVerticalNameProduct3,
          tvAdapterProductsVerticalPublishers1, tvAdapterProductsVerticalPublishers2,
          tvAdapterProductsVerticalPublishers3, tvAdapterProductsVerticalWriter1,
          tvAdapterProductsVerticalWriter2, tvAdapterProductsVerticalWriter3);
    }
    // id here is the one whose lookup returned null, and getResourceName converts it to
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
