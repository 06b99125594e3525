/*
 * Declares the two view references of the school major layout, a list inside a swipe refresh
 * container, plus a static inflate entry point that returns the concrete subclass.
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

public abstract class FragmentSchoolMajorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the views passed in by the subclass; the local field count sizes the base class's
   * observed slots.
   */
  protected FragmentSchoolMajorBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentSchoolMajorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default binding component.
    return ViewDataBinding.<FragmentSchoolMajorBinding>inflateInternal(inflater, R.layout.fragment_school_major, null, false, DataBindingUtil.getDefaultComponent());
  }
}
