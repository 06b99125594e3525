/*
 * Declares fragment_major_school's two handles, the SwipeRefreshLayout root and its recycler view,
 * stored by the protected constructor; callers get an instance from inflate.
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

public abstract class FragmentMajorSchoolBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the layout root, bindings[0], from FragmentMajorSchoolBindingImpl.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentMajorSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentMajorSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMajorSchoolBinding>inflateInternal(inflater, R.layout.fragment_major_school, null, false, DataBindingUtil.getDefaultComponent());
  }
}
