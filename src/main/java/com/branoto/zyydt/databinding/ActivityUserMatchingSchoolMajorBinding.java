/*
 * Holds typed references to the views of the activity_user_matching_school_major layout. A
 * subclass passes the views to the protected constructor, and the static inflate method builds the
 * subclass from the layout resource. Callers then use the toolbar binding, the list, the refresh
 * container and the two text views through the public final fields instead of looking views up by
 * id.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.branoto.zyydt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUserMatchingSchoolMajorBinding extends ViewDataBinding {
  /**
   * The toolbar is held as its own binding rather than a View, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textViewScore;

  @NonNull
  public final TextView textViewYear;

  /**
   * Each view is stored exactly as passed. _localFieldCount tells the base class how many observed
   * slots to keep; the subclass passes 1, for the toolbar.
   */
  protected ActivityUserMatchingSchoolMajorBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textViewScore, TextView textViewYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textViewScore = textViewScore;
    this.textViewYear = textViewYear;
  }

  @NonNull
  public static ActivityUserMatchingSchoolMajorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the caller must place getRoot() itself,
    // for example with setContentView. The default binding component is used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_matching_school_major, null, false, DataBindingUtil.getDefaultComponent());
  }
}
