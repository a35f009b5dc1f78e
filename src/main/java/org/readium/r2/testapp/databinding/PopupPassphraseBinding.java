/*
 * Binds the passphrase popup layout to typed fields: a ScrollView root holding title, description
 * and hint texts, a Material password field with its TextInputLayout, and four buttons. inflate
 * creates the tree without attaching it, optionally adds it to a parent, and passes it to bind.
 * bind runs nine ID lookups in a fixed order. The first lookup that returns null aborts the bind
 * with an exception naming that ID, so callers never get a partly filled binding.
 */
package org.readium.r2.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.readium.r2.testapp.R;

/**
 * Every public field is final and set once in the private constructor, so the views held stay
 * those of the tree returned by getRoot for the life of the instance.
 */
public final class PopupPassphraseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button forgotLink;

  @NonNull
  public final Button helpLink;

  @NonNull
  public final TextView hint;

  /**
   * Kept apart from passwordLayout, and each is found by its own ID, so the layout must contain
   * both.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView title;

  private PopupPassphraseBinding(@NonNull ScrollView rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull TextView description, @NonNull Button forgotLink,
      @NonNull Button helpLink, @NonNull TextView hint, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.description = description;
    this.forgotLink = forgotLink;
    this.helpLink = helpLink;
    this.hint = hint;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPassphraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation, and adding to it happens only through addView.
   * It must therefore be non-null when attachToParent is true.
   */
  @NonNull
  public static PopupPassphraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_passphrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static PopupPassphraseBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that was not
    // found. For example, if hint and title are both missing, the message names hint, because hint
    // is checked sixth and title last.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.forgot_link;
      Button forgotLink = ViewBindings.findChildViewById(rootView, id);
      if (forgotLink == null) {
        break missingId;
      }

      id = R.id.help_link;
      Button helpLink = ViewBindings.findChildViewById(rootView, id);
      if (helpLink == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A non-ScrollView root throws ClassCastException
      // only after all nine lookups have passed.
      return new PopupPassphraseBinding((ScrollView) rootView, cancelButton, confirmButton,
          description, forgotLink, helpLink, hint, password, passwordLayout, title);
    }
    // getResourceName turns the failing ID into a package:id/name string, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
