/*
 * Declares the handle for the item_school_rank layout: a public field for its root LinearLayout, a
 * bindable SchoolRank that subclasses fill through setSchoolRank, and static factories. Each
 * inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one. That overload hands the layout id to the base class,
 * which inflates or attaches the views.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.SchoolRank;

public abstract class ItemSchoolRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  protected SchoolRank mSchoolRank;

  /**
   * The implementation passes 0 for the local field count and its mapped root view as
   * linearLayout.
   */
  protected ItemSchoolRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  public abstract void setSchoolRank(@Nullable SchoolRank schoolRank);

  @Nullable
  public SchoolRank getSchoolRank() {
    // Returns the last value given to setSchoolRank, or null before one is set.
    return mSchoolRank;
  }

  @NonNull
  public static ItemSchoolRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root, as
    // LayoutInflater.inflate does.
    return ViewDataBinding.<ItemSchoolRankBinding>inflateInternal(inflater, R.layout.item_school_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolRankBinding>inflateInternal(inflater, R.layout.item_school_rank, null, false, component);
  }

  @NonNull
  public static ItemSchoolRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolRankBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated item_school_rank layout for this cast to
    // hold.
    return (ItemSchoolRankBinding)bind(component, view, R.layout.item_school_rank);
  }
}
