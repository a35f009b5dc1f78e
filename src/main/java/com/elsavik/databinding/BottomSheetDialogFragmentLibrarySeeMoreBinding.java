/*
 * Gives typed access to the library "see more" bottom sheet: a product image, four LinearLayout
 * rows, three text views and view3, all under a ConstraintLayout root. Both inflate overloads lead
 * to bind, which checks nine ids in a fixed order and either returns an instance with every field
 * set or throws, naming the first id it did not find. The class attaches no listeners and keeps no
 * state beyond these references.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavik.R;

public final class BottomSheetDialogFragmentLibrarySeeMoreBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomSheetMoreLibraryProductImage;

  /**
   * The four LinearLayout rows are held as plain containers; this class sets no click handling on
   * them, so whoever holds the binding must wire any.
   */
  @NonNull
  public final LinearLayout llBottomSheetMoreLibraryLand;

  @NonNull
  public final LinearLayout llBottomSheetMoreLibraryRead;

  @NonNull
  public final LinearLayout llBottomSheetMoreLibraryRemoveDownload;

  @NonNull
  public final LinearLayout llBottomSheetMoreLibraryRemoveFromLibrary;

  @NonNull
  public final TextView tvBottomSheetMoreLibraryAboutBook;

  @NonNull
  public final TextView tvBottomSheetMoreLibraryNameProduct;

  @NonNull
  public final TextView tvBottomSheetMoreLibraryProductWriter;

  /**
   * Held as a plain View, so any element with id view3 satisfies bind whatever its concrete class.
   */
  @NonNull
  public final View view3;

  /**
   * Private, so callers can only go through bind, which passes each argument only after confirming
   * it is non-null.
   */
  private BottomSheetDialogFragmentLibrarySeeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomSheetMoreLibraryProductImage,
      @NonNull LinearLayout llBottomSheetMoreLibraryLand,
      @NonNull LinearLayout llBottomSheetMoreLibraryRead,
      @NonNull LinearLayout llBottomSheetMoreLibraryRemoveDownload,
      @NonNull LinearLayout llBottomSheetMoreLibraryRemoveFromLibrary,
      @NonNull TextView tvBottomSheetMoreLibraryAboutBook,
      @NonNull TextView tvBottomSheetMoreLibraryNameProduct,
      @NonNull TextView tvBottomSheetMoreLibraryProductWriter, @NonNull View view3) {
    this.rootView = rootView;
    this.ivBottomSheetMoreLibraryProductImage = ivBottomSheetMoreLibraryProductImage;
    this.llBottomSheetMoreLibraryLand = llBottomSheetMoreLibraryLand;
    this.llBottomSheetMoreLibraryRead = llBottomSheetMoreLibraryRead;
    this.llBottomSheetMoreLibraryRemoveDownload = llBottomSheetMoreLibraryRemoveDownload;
    this.llBottomSheetMoreLibraryRemoveFromLibrary = llBottomSheetMoreLibraryRemoveFromLibrary;
    this.tvBottomSheetMoreLibraryAboutBook = tvBottomSheetMoreLibraryAboutBook;
    this.tvBottomSheetMoreLibraryNameProduct = tvBottomSheetMoreLibraryNameProduct;
    this.tvBottomSheetMoreLibraryProductWriter = tvBottomSheetMoreLibraryProductWriter;
    this.view3 = view3;
  }

  /**
   * Returns the ConstraintLayout root; on the inflate paths it is attached to a parent only when
   * attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentLibrarySeeMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against a container, and
    // attaching the root is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentLibrarySeeMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and parent serves only to build the root's layout params;
    // attaching happens explicitly below.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_library_see_more, parent, false);
    // parent must be non-null when attachToParent is true; because addView runs before bind, a
    // bind failure leaves the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentLibrarySeeMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break leaves this block and skips the return, reaching the error path with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.iv_bottomSheetMoreLibrary_productImage;
      ImageView ivBottomSheetMoreLibraryProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetMoreLibraryProductImage == null) {
        break missingId;
      }

      id = R.id.ll_bottomSheetMoreLibrary_land;
      LinearLayout llBottomSheetMoreLibraryLand = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheetMoreLibraryLand == null) {
        break missingId;
      }

      // Example: if ll_bottomSheetMoreLibrary_read is missing, the image and land lookups pass, id
      // is set to this id, and the break exits with it.
      id = R.id.ll_bottomSheetMoreLibrary_read;
      LinearLayout llBottomSheetMoreLibraryRead = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheetMoreLibraryRead == null) {
        break missingId;
      }

      id = R.id.ll_bottomSheetMoreLibrary_removeDownload;
      LinearLayout llBottomSheetMoreLibraryRemoveDownload = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheetMoreLibraryRemoveDownload == null) {
        break missingId;
      }

      id = R.id.ll_bottomSheetMoreLibrary_removeFromLibrary;
      LinearLayout llBottomSheetMoreLibraryRemoveFromLibrary = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheetMoreLibraryRemoveFromLibrary == null) {
        break missingId;
      }

      id = R.id.tv_bottomSheetMoreLibrary_aboutBook;
      TextView tvBottomSheetMoreLibraryAboutBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetMoreLibraryAboutBook == null) {
        break missingId;
      }

      id = R.id.tv_bottomSheetMoreLibrary_nameProduct;
      TextView tvBottomSheetMoreLibraryNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetMoreLibraryNameProduct == null) {
        break missingId;
      }

      id = R.id.tv_bottomSheetMoreLibrary_productWriter;
      TextView tvBottomSheetMoreLibraryProductWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetMoreLibraryProductWriter == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the ConstraintLayout cast is the last check, so
      // a root of another type throws ClassCastException at this point.
      return new BottomSheetDialogFragmentLibrarySeeMoreBinding((ConstraintLayout) rootView,
          ivBottomSheetMoreLibraryProductImage, llBottomSheetMoreLibraryLand,
          llBottomSheetMoreLibraryRead, llBottomSheetMoreLibraryRemoveDownload,
          llBottomSheetMoreLibraryRemoveFromLibrary, tvBottomSheetMoreLibraryAboutBook,
          tvBottomSheetMoreLibraryNameProduct, tvBottomSheetMoreLibraryProductWriter, view3);
    }
    // Gives a readable name such as com.elsavik:id/view3 in place of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // The error path is entered only through a break, never by falling out of the block, since the
    // block always returns when every view is found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
