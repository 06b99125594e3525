/*
 * Declares the handle for the item_school_title layout, which has no named views and one bindable
 * School called bean that subclasses fill through setBean. The overloads without a component pass
 * DataBindingUtil's default component on. The component overloads inflate or attach the layout by
 * id through the base class.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.School;

public abstract class ItemSchoolTitleBinding extends ViewDataBinding {
  @Bindable
  protected School mBean;

  /**
   * Takes no view arguments because the layout exposes no views by name.
   */
  protected ItemSchoolTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable School bean);

  @Nullable
  public School getBean() {
    // Null until setBean has been called with a value.
    return mBean;
  }

  @NonNull
  public static ItemSchoolTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends either here or in the parentless variant below, and both are keyed
    // by the item_school_title layout id.
    return ViewDataBinding.<ItemSchoolTitleBinding>inflateInternal(inflater, R.layout.item_school_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolTitleBinding>inflateInternal(inflater, R.layout.item_school_title, null, false, component);
  }

  @NonNull
  public static ItemSchoolTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_school_title layout.
    return (ItemSchoolTitleBinding)bind(component, view, R.layout.item_school_title);
  }
}
