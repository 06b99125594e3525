/*
 * Wraps a layout that combines an included search toolbar with two RecyclerViews, one of them
 * inside a SmartRefreshLayout. The toolbar is exposed as its own LayoutToolbarSearchBinding, not
 * as a plain view. The static inflate overloads inflate R.layout.layout_search_r_r_s through
 * ViewDataBinding.inflateInternal. bind attaches to an existing view by the same layout id, and
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutSearchRRSBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout; its views are reached through this object's
   * own fields.
   */
  @NonNull
  public final LayoutToolbarSearchBinding appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * LayoutSearchRRSBindingImpl passes 1 as _localFieldCount, the slot it uses to watch
   * appBarLayout.
   */
  protected LayoutSearchRRSBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarSearchBinding appBarLayout, RecyclerView recyclerView,
      RecyclerView recyclerViewTop, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewTop = recyclerViewTop;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static LayoutSearchRRSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters; attachToRoot true also adds the inflated view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchRRSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchRRSBinding>inflateInternal(inflater, R.layout.layout_search_r_r_s, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchRRSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchRRSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving placement to the caller.
    return ViewDataBinding.<LayoutSearchRRSBinding>inflateInternal(inflater, R.layout.layout_search_r_r_s, null, false, component);
  }

  public static LayoutSearchRRSBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchRRSBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_search_r_r_s, the id the lookup
    // uses.
    return (LayoutSearchRRSBinding)bind(component, view, R.layout.layout_search_r_r_s);
  }
}
