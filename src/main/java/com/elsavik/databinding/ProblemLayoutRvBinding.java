/*
 * Binds a list row whose ConstraintLayout root holds a single RadioButton. The inflate overloads
 * create the row, add it to a parent only when asked, and hand it to bind. bind finds the
 * RadioButton by id, throws if it is absent, and otherwise stores the root and button in final
 * fields.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavik.R;

public final class ProblemLayoutRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  private ProblemLayoutRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProblemLayoutRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no parent layout params until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProblemLayoutRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root itself rather than the parent; attachment is handled
    // separately.
    View root = inflater.inflate(R.layout.problem_layout_rv, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent for this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProblemLayoutRvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The cast assumes the row's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ProblemLayoutRvBinding((ConstraintLayout) rootView, radioButton);
    }
    // Reached only when the radioButton lookup fails; its resource name forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
