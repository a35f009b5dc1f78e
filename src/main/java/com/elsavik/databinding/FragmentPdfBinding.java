/*
 * Binds the fragment_pdf layout: an AppBarLayout, image and action buttons, text views, a PDFView,
 * a SeekBar, two progress indicators, two ConstraintLayout Groups and a plain View. inflate
 * creates the tree and hands the root to bind. bind looks up all fifteen children in a fixed order
 * and builds the holder only if every one is found. A missing child ends in a NullPointerException
 * naming the first absent resource id, and a root that is not a ConstraintLayout fails on the cast
 * in bind.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.elsavik.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class FragmentPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutPDFFragment;

  @NonNull
  public final ImageButton btnPdfOutline;

  @NonNull
  public final MaterialButton buttonAction;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, not to a
   * view of its own.
   */
  @NonNull
  public final Group gpDownload;

  @NonNull
  public final Group gpServerError;

  @NonNull
  public final ImageView ivPdfFragmentBack;

  @NonNull
  public final PDFView pdfView;

  /**
   * Two progress widgets of different classes are kept: this one from the circular progress
   * library, the next a platform ProgressBar.
   */
  @NonNull
  public final CircularProgressBar progressDownloading;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final SeekBar seekBarPDFFragment;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textPercent;

  @NonNull
  public final TextView txtPage;

  @NonNull
  public final TextView txtTitle;

  /**
   * A plain View, so a widget of any class under this id is accepted.
   */
  @NonNull
  public final View viewServerError;

  /**
   * Private and reached only from bind, after all fifteen views have passed their null checks.
   */
  private FragmentPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayoutPDFFragment, @NonNull ImageButton btnPdfOutline,
      @NonNull MaterialButton buttonAction, @NonNull Group gpDownload,
      @NonNull Group gpServerError, @NonNull ImageView ivPdfFragmentBack, @NonNull PDFView pdfView,
      @NonNull CircularProgressBar progressDownloading, @NonNull ProgressBar progressLoading,
      @NonNull SeekBar seekBarPDFFragment, @NonNull TextView textError,
      @NonNull TextView textPercent, @NonNull TextView txtPage, @NonNull TextView txtTitle,
      @NonNull View viewServerError) {
    this.rootView = rootView;
    this.appBarLayoutPDFFragment = appBarLayoutPDFFragment;
    this.btnPdfOutline = btnPdfOutline;
    this.buttonAction = buttonAction;
    this.gpDownload = gpDownload;
    this.gpServerError = gpServerError;
    this.ivPdfFragmentBack = ivPdfFragmentBack;
    this.pdfView = pdfView;
    this.progressDownloading = progressDownloading;
    this.progressLoading = progressLoading;
    this.seekBarPDFFragment = seekBarPDFFragment;
    this.textError = textError;
    this.textPercent = textPercent;
    this.txtPage = txtPage;
    this.txtTitle = txtTitle;
    this.viewServerError = viewServerError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params, and
    // the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root; when attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.appBarLayoutPDFFragment;
      AppBarLayout appBarLayoutPDFFragment = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutPDFFragment == null) {
        break missingId;
      }

      id = R.id.btn_pdf_outline;
      ImageButton btnPdfOutline = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfOutline == null) {
        break missingId;
      }

      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.gp_download;
      // A Group is found like any other child, since it is a View subclass placed in the layout
      // with its own id.
      Group gpDownload = ViewBindings.findChildViewById(rootView, id);
      if (gpDownload == null) {
        break missingId;
      }

      id = R.id.gp_server_error;
      Group gpServerError = ViewBindings.findChildViewById(rootView, id);
      if (gpServerError == null) {
        break missingId;
      }

      id = R.id.iv_pdfFragment_back;
      ImageView ivPdfFragmentBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfFragmentBack == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      // If the id resolves to a view that is not a PDFView, the assignment throws
      // ClassCastException and the missing-id path is never reached.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress_downloading;
      CircularProgressBar progressDownloading = ViewBindings.findChildViewById(rootView, id);
      if (progressDownloading == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.seekBarPDFFragment;
      SeekBar seekBarPDFFragment = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPDFFragment == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_percent;
      TextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      id = R.id.txt_page;
      TextView txtPage = ViewBindings.findChildViewById(rootView, id);
      if (txtPage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_server_error;
      View viewServerError = ViewBindings.findChildViewById(rootView, id);
      if (viewServerError == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all the lookups, so a wrong root type is
      // detected only once every child has been found.
      return new FragmentPdfBinding((ConstraintLayout) rootView, appBarLayoutPDFFragment, btnPdfOutline,
          buttonAction, gpDownload, gpServerError, ivPdfFragmentBack, pdfView, progressDownloading,
          progressLoading, seekBarPDFFragment, textError, textPercent, txtPage, txtTitle,
          viewServerError);
    }
    // id holds the first failing id in lookup order; for example, if both txtPage and txtTitle are
    // absent, only txt_page is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
