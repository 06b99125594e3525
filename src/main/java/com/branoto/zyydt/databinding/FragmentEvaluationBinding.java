/*
 * Holds the fragment_evaluation views: a nested toolbar binding plus a refresh layout, a nested
 * scroll view and a recycler view, all set once by the protected constructor.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branoto.zyydt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarFragmentBinding appBarLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  protected FragmentEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarFragmentBinding appBarLayout, NestedScrollView nestedScrollView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentEvaluationBinding>inflateInternal(inflater, R.layout.fragment_evaluation, null, false, DataBindingUtil.getDefaultComponent());
  }
}
