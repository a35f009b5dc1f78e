/*
 * Wraps one inflated layout tree: inflate creates the views from R.layout.reading_goal_fragment
 * and hands the root to bind, which finds thirteen child views by id and stores them with the root
 * in final fields. Callers either call inflate, or call bind on a root they already have. Both
 * paths end in the private constructor, so every instance holds a complete set of views. If any id
 * is absent, bind throws before an instance exists, naming the first id it could not find.
 */
package com.elsavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elsavik.R;

import me.bastanfar.semicirclearcprogressbar.SemiCircleArcProgressBar;

public final class ReadingGoalFragmentBinding implements ViewBinding {
  /**
   * Root of the tree that bind was given, cast to CoordinatorLayout; getRoot returns it so callers
   * can attach or show the whole layout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field refers to a view in the same tree as rootView. bind checks each one for null
   * before the constructor runs, so all of them are non-null for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final Button btnReadingGoalFragmentKeepReading;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView ivReadingGoalFragmentBack;

  @NonNull
  public final SemiCircleArcProgressBar pbReadingGoalFragmentGoalReading;

  @NonNull
  public final ProgressBar pbReadingGoalLoadingProgress;

  @NonNull
  public final RecyclerView rvReadingGoalFragmentListGoal;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvNotResult;

  @NonNull
  public final TextView tvReadingGoalFragmentGoalSeating;

  @NonNull
  public final TextView tvReadingGoalFragmentGoals;

  @NonNull
  public final TextView tvReadingGoalFragmentWeek;

  @NonNull
  public final TextView tvReadingGoalTallTimeGoal;

  /**
   * Private, so bind is the only way to create an instance; the constructor just stores the
   * references it receives.
   */
  private ReadingGoalFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull Button btnReadingGoalFragmentKeepReading,
      @NonNull CardView cardView2, @NonNull ImageView ivReadingGoalFragmentBack,
      @NonNull SemiCircleArcProgressBar pbReadingGoalFragmentGoalReading,
      @NonNull ProgressBar pbReadingGoalLoadingProgress,
      @NonNull RecyclerView rvReadingGoalFragmentListGoal, @NonNull TextView textView6,
      @NonNull TextView tvNotResult, @NonNull TextView tvReadingGoalFragmentGoalSeating,
      @NonNull TextView tvReadingGoalFragmentGoals, @NonNull TextView tvReadingGoalFragmentWeek,
      @NonNull TextView tvReadingGoalTallTimeGoal) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.btnReadingGoalFragmentKeepReading = btnReadingGoalFragmentKeepReading;
    this.cardView2 = cardView2;
    this.ivReadingGoalFragmentBack = ivReadingGoalFragmentBack;
    this.pbReadingGoalFragmentGoalReading = pbReadingGoalFragmentGoalReading;
    this.pbReadingGoalLoadingProgress = pbReadingGoalLoadingProgress;
    this.rvReadingGoalFragmentListGoal = rvReadingGoalFragmentListGoal;
    this.textView6 = textView6;
    this.tvNotResult = tvNotResult;
    this.tvReadingGoalFragmentGoalSeating = tvReadingGoalFragmentGoalSeating;
    this.tvReadingGoalFragmentGoals = tvReadingGoalFragmentGoals;
    this.tvReadingGoalFragmentWeek = tvReadingGoalFragmentWeek;
    this.tvReadingGoalTallTimeGoal = tvReadingGoalTallTimeGoal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadingGoalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout parameters from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadingGoalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but always told not to attach, so layout parameters are
    // built for that parent while attaching is done explicitly below. A caller passing
    // attachToParent as true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.reading_goal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends the new root through the same checks as a caller-supplied view.
    return bind(root);
  }

  @NonNull
  public static ReadingGoalFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, skipping the return,
    // while id still holds the id that failed.
    missingId: {
      id = R.id.appBarLayout5;
      // findChildViewById searches the views below rootView, so the root's own id is not matched
      // here.
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.btn_readingGoalFragment_keepReading;
      Button btnReadingGoalFragmentKeepReading = ViewBindings.findChildViewById(rootView, id);
      if (btnReadingGoalFragmentKeepReading == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.iv_readingGoalFragment_back;
      ImageView ivReadingGoalFragmentBack = ViewBindings.findChildViewById(rootView, id);
      if (ivReadingGoalFragmentBack == null) {
        break missingId;
      }

      id = R.id.pb_readingGoalFragment_goalReading;
      SemiCircleArcProgressBar pbReadingGoalFragmentGoalReading = ViewBindings.findChildViewById(rootView, id);
      if (pbReadingGoalFragmentGoalReading == null) {
        break missingId;
      }

      id = R.id.pb_readingGoal_loadingProgress;
      ProgressBar pbReadingGoalLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbReadingGoalLoadingProgress == null) {
        break missingId;
      }

      id = R.id.rv_readingGoalFragment_listGoal;
      RecyclerView rvReadingGoalFragmentListGoal = ViewBindings.findChildViewById(rootView, id);
      if (rvReadingGoalFragmentListGoal == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_notResult;
      TextView tvNotResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNotResult == null) {
        break missingId;
      }

      id = R.id.tv_readingGoalFragment_goalSeating;
      TextView tvReadingGoalFragmentGoalSeating = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingGoalFragmentGoalSeating == null) {
        break missingId;
      }

      id = R.id.tv_readingGoalFragment_goals;
      TextView tvReadingGoalFragmentGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingGoalFragmentGoals == null) {
        break missingId;
      }

      id = R.id.tv_readingGoalFragment_week;
      TextView tvReadingGoalFragmentWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingGoalFragmentWeek == null) {
        break missingId;
      }

      id = R.id.tv_readingGoal_tallTimeGoal;
      TextView tvReadingGoalTallTimeGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingGoalTallTimeGoal == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout, for example when bind is handed the root of some other
      // layout.
      return new ReadingGoalFragmentBinding((CoordinatorLayout) rootView, appBarLayout5,
          btnReadingGoalFragmentKeepReading, cardView2, ivReadingGoalFragmentBack,
          pbReadingGoalFragmentGoalReading, pbReadingGoalLoadingProgress,
          rvReadingGoalFragmentListGoal, textView6, tvNotResult, tvReadingGoalFragmentGoalSeating,
          tvReadingGoalFragmentGoals, tvReadingGoalFragmentWeek, tvReadingGoalTallTimeGoal);
    }
    // Only reached through a break. Example: if the first eight views exist but tv_notResult does
    // not, id still equals R.id.tv_notResult and the message carries that id's resource name; the
    // four ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
