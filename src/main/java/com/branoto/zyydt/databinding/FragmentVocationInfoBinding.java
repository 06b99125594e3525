/*
 * Declares the two view references of the vocation info layout, a list and its swipe refresh
 * container, plus a static inflate entry point returning the concrete subclass.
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

public abstract class FragmentVocationInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the views from the subclass; the local field count sizes the base class's observed
   * slots.
   */
  protected FragmentVocationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentVocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default binding component.
    return ViewDataBinding.<FragmentVocationInfoBinding>inflateInternal(inflater, R.layout.fragment_vocation_info, null, false, DataBindingUtil.getDefaultComponent());
  }
}
