/*
 * Base binding for the layout_t_s layout, exposing the included layout_toolbar binding and one
 * RecyclerView, with no variables. inflate always returns a view that is not attached to any
 * parent, so the caller adds the root itself.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branoto.zyydt.R;

public abstract class LayoutTSBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected LayoutTSBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutTSBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false yields a detached root view built with the default
    // binding component.
    return ViewDataBinding.<LayoutTSBinding>inflateInternal(inflater, R.layout.layout_t_s, null, false, DataBindingUtil.getDefaultComponent());
  }
}
