/*
 * Ties the views of a comment item layout to typed fields. inflate creates the layout and passes
 * its root to bind, which looks up the rating bar and the four text views by ID. bind checks the
 * IDs in a fixed order and stops at the first missing one, throwing NullPointerException with that
 * ID's resource name. The constructor is private, so every instance comes from bind, either
 * directly or through inflate.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavik.R;

/**
 * Holds the rating and texts of R.layout.adapter_book_comment_horizontal. No field is null once constructed.
 */
public final class AdapterBookCommentHorizontalBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it is given to ConstraintLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar ratBarComment;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textWriter;

  @NonNull
  public final TextView tvAnswerCount;

  private AdapterBookCommentHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar ratBarComment, @NonNull TextView textComment, @NonNull TextView textDate,
      @NonNull TextView textWriter, @NonNull TextView tvAnswerCount) {
    this.rootView = rootView;
    this.ratBarComment = ratBarComment;
    this.textComment = textComment;
    this.textDate = textDate;
    this.textWriter = textWriter;
    this.tvAnswerCount = tvAnswerCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result, so the root gets no layout params from
   * a parent.
   */
  @NonNull
  public static AdapterBookCommentHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBookCommentHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToParent false and added to the parent separately, so
    // bind receives the item root in both cases. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.adapter_book_comment_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBookCommentHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out with id still holding the ID of the
    // missing view, so one error path serves all five lookups.
    missingId: {
      id = R.id.ratBar_comment;
      RatingBar ratBarComment = ViewBindings.findChildViewById(rootView, id);
      if (ratBarComment == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_writer;
      TextView textWriter = ViewBindings.findChildViewById(rootView, id);
      if (textWriter == null) {
        break missingId;
      }

      id = R.id.tv_answerCount;
      TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      return new AdapterBookCommentHorizontalBinding((ConstraintLayout) rootView, ratBarComment,
          textComment, textDate, textWriter, tvAnswerCount);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
