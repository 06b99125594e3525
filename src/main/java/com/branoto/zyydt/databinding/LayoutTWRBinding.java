/*
 * Abstract binding for layout_t_w_r. It exposes the included toolbar binding, a RecyclerView and a
 * SwipeRefreshLayout as public final fields, and the generated subclass fills these from its slot
 * array. Callers get an instance through inflate, which uses the default data binding component.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branoto.zyydt.R;

public abstract class LayoutTWRBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount passes through to ViewDataBinding, which sizes its field observers from it.
   */
  protected LayoutTWRBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static LayoutTWRBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view into a hierarchy itself.
    return ViewDataBinding.<LayoutTWRBinding>inflateInternal(inflater, R.layout.layout_t_w_r, null, false, DataBindingUtil.getDefaultComponent());
  }
}
