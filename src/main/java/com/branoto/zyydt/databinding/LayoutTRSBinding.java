/*
 * Base binding for the layout_t_r_s layout, exposing the included layout_toolbar binding, a
 * RecyclerView and a SmartRefreshLayout as fields. It declares no variables, and the subclass
 * fills these fields from the mapped view array. Its only inflate overload never attaches to a
 * parent.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branoto.zyydt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutTRSBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  protected LayoutTRSBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Passing a null root and false returns a detached view; the caller must add it to a parent.
   */
  @NonNull
  public static LayoutTRSBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutTRSBinding>inflateInternal(inflater, R.layout.layout_t_r_s, null, false, DataBindingUtil.getDefaultComponent());
  }
}
