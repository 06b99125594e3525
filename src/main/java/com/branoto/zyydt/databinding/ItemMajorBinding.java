/*
 * Declares the binding for item_major, which holds one Major in mMajor for the subclass to render.
 * It also offers static inflate and bind factories built on ViewDataBinding's helpers with
 * R.layout.item_major. Values are written only through the abstract setMajor, so the subclass can
 * mark itself dirty; getMajor reads the field back and may return null.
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
import com.branoto.zyydt.bean.Major;

public abstract class ItemMajorBinding extends ViewDataBinding {
  @Bindable
  protected Major mMajor;

  protected ItemMajorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMajor(@Nullable Major major);

  @Nullable
  public Major getMajor() {
    return mMajor;
  }

  @NonNull
  public static ItemMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMajorBinding>inflateInternal(inflater, R.layout.item_major, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns a detached root view.
   */
  @NonNull
  public static ItemMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMajorBinding>inflateInternal(inflater, R.layout.item_major, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_major, using DataBindingUtil's default
   * component.
   */
  public static ItemMajorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMajorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMajorBinding)bind(component, view, R.layout.item_major);
  }
}
