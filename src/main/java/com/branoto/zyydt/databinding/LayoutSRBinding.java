/*
 * Wraps a layout whose root is a SmartRefreshLayout holding a RecyclerView, and exposes both as
 * final fields. The static inflate overloads inflate R.layout.layout_s_r through
 * ViewDataBinding.inflateInternal. The bind overloads attach to an existing view through
 * ViewDataBinding.bind with the same id, so the library chooses the concrete class. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branoto.zyydt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * LayoutSRBindingImpl is the subclass shown; it fills both fields from the mapped view array.
 */
public abstract class LayoutSRBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount tells the base class how many observable fields to track; LayoutSRBindingImpl
   * passes 0.
   */
  protected LayoutSRBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static LayoutSRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; with attachToRoot true the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSRBinding>inflateInternal(inflater, R.layout.layout_s_r, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the result is a detached view the caller must place.
    return ViewDataBinding.<LayoutSRBinding>inflateInternal(inflater, R.layout.layout_s_r, null, false, component);
  }

  public static LayoutSRBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSRBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_s_r for the cast to hold, since the lookup uses that layout
    // id.
    return (LayoutSRBinding)bind(component, view, R.layout.layout_s_r);
  }
}
