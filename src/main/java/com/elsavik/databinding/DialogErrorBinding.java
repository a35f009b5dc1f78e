/*
 * Binds the error dialog layout, exposing two buttons and two text views as final fields. The
 * caller inflates it through inflate or passes an existing root to bind. bind looks up
 * btn_cancell, button_ok, text_detail_success and text_title in that order and throws on the first
 * that is absent.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavik.R;

/**
 * Holds the texts and buttons of R.layout.dialog_error. No field is null once constructed.
 */
public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancell;

  @NonNull
  public final Button buttonOk;

  /**
   * The id text_detail_success is also used by DialogSuccessBinding. Each binding searches only
   * its own root, so the shared id does not clash.
   */
  @NonNull
  public final TextView textDetailSuccess;

  @NonNull
  public final TextView textTitle;

  private DialogErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancell,
      @NonNull Button buttonOk, @NonNull TextView textDetailSuccess, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCancell = btnCancell;
    this.buttonOk = buttonOk;
    this.textDetailSuccess = textDetailSuccess;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses R.layout.dialog_error, so every id that bind expects must exist in that layout or each
    // inflate call throws.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing btn_cancell stops bind before the other three are looked up.
      id = R.id.btn_cancell;
      Button btnCancell = ViewBindings.findChildViewById(rootView, id);
      if (btnCancell == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.text_detail_success;
      TextView textDetailSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textDetailSuccess == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogErrorBinding((ConstraintLayout) rootView, btnCancell, buttonOk,
          textDetailSuccess, textTitle);
    }
    // The resource name carries package, type and entry in the form package:id/entry, which makes
    // the failing lookup easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
