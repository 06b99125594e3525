/*
 * Holds typed, non-null references to the views of the activity_evaluation_exam layout: the
 * included toolbar binding, a progress bar, a number text view and a ViewPager2. The concrete
 * subclass finds these views and passes them to the protected constructor, which stores them.
 * Callers obtain an instance through inflate and drive these views themselves, since the binding
 * carries no data variable.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.branoto.zyydt.R;

public abstract class ActivityEvaluationExamBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityEvaluationExamBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, ProgressBar progressBar, TextView textViewNumber, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.progressBar = progressBar;
    this.textViewNumber = textViewNumber;
    this.viewPager = viewPager;
  }

  /**
   * The root is returned without a parent and unattached, so the caller must place it.
   */
  @NonNull
  public static ActivityEvaluationExamBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityEvaluationExamBinding>inflateInternal(inflater, R.layout.activity_evaluation_exam, null, false, DataBindingUtil.getDefaultComponent());
  }
}
