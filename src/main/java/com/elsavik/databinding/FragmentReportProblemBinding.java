/*
 * Binds the fragment_report_problem layout: a ConstraintLayout root holding an ImageButton, a
 * TextInputLayout, a separate TextInputEditText, an AppCompatEditText, a RecyclerView and a
 * Button. Both inflate overloads inflate the layout and funnel into bind. bind looks up all six
 * views by id and either returns a fully populated binding or throws an exception naming the first
 * id it could not find.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsavik.R;

public final class FragmentReportProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Despite the et prefix, this field is the TextInputLayout; the TextInputEditText is held
   * separately in tietPhoneNumberText.
   */
  @NonNull
  public final TextInputLayout etPhoneNumber;

  @NonNull
  public final ImageButton imgButtonBack;

  @NonNull
  public final AppCompatEditText problemContext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText tietPhoneNumberText;

  private FragmentReportProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextInputLayout etPhoneNumber,
      @NonNull ImageButton imgButtonBack, @NonNull AppCompatEditText problemContext,
      @NonNull RecyclerView recyclerView, @NonNull TextInputEditText tietPhoneNumberText) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPhoneNumber = etPhoneNumber;
    this.imgButtonBack = imgButtonBack;
    this.problemContext = problemContext;
    this.recyclerView = recyclerView;
    this.tietPhoneNumberText = tietPhoneNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view, while passing parent still
    // gives that root layout parameters suited to the container.
    View root = inflater.inflate(R.layout.fragment_report_problem, parent, false);
    // Callers passing true must also pass a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportProblemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    missingId: {
      // The six lookups run in a fixed order, and the first null jumps past the constructor call
      // with id still set to that view's id.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_phoneNumber;
      TextInputLayout etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.img_button_back;
      ImageButton imgButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonBack == null) {
        break missingId;
      }

      id = R.id.problemContext;
      AppCompatEditText problemContext = ViewBindings.findChildViewById(rootView, id);
      if (problemContext == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tiet_phoneNumberText;
      TextInputEditText tietPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tietPhoneNumberText == null) {
        break missingId;
      }

      // Runs only after every lookup has found its view, and the cast succeeds only if the
      // layout's top element is a ConstraintLayout.
      return new FragmentReportProblemBinding((ConstraintLayout) rootView, btnSubmit, etPhoneNumber,
          imgButtonBack, problemContext, recyclerView, tietPhoneNumberText);
    }
    // For example, a layout lacking recyclerView ends in a NullPointerException whose message is
    // the prefix followed by the resource name of R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
