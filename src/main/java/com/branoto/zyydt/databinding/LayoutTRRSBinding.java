/*
 * Wraps a layout with an included toolbar and two RecyclerViews, one inside a SmartRefreshLayout.
 * The toolbar is exposed as a LayoutToolbarBinding so its own views are typed too. The inflate
 * overloads inflate R.layout.layout_t_r_r_s through ViewDataBinding.inflateInternal. The bind
 * overloads attach to an existing view via ViewDataBinding.bind keyed by that id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutTRRSBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar rather than a single view; reach its views through
   * its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * All four references are stored as given. _localFieldCount sizes the base class's tracking of
   * observable fields.
   */
  protected LayoutTRRSBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding appBarLayout, RecyclerView recyclerView, RecyclerView recyclerViewTop,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewTop = recyclerViewTop;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static LayoutTRRSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters; attachToRoot true also adds the
    // inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTRRSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTRRSBinding>inflateInternal(inflater, R.layout.layout_t_r_r_s, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTRRSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTRRSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned view has no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<LayoutTRRSBinding>inflateInternal(inflater, R.layout.layout_t_r_r_s, null, false, component);
  }

  public static LayoutTRRSBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTRRSBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from layout_t_r_r_s, the layout id the lookup is keyed
    // by.
    return (LayoutTRRSBinding)bind(component, view, R.layout.layout_t_r_r_s);
  }
}
