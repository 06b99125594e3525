/*
 * Declares the binding for a user elective list item, holding one bindable Elective bean that the
 * concrete subclass turns into text. The bean is written only through the abstract setBean and
 * read back with getBean. All the static inflate and bind factories end in ViewDataBinding with
 * the item_user_elective layout, and the ones without a component fill in DataBindingUtil's
 * default component.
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
import com.branoto.zyydt.bean.Elective;

public abstract class ItemUserElectiveBinding extends ViewDataBinding {
  /**
   * Null until setBean is called; the subclass reads it once per binding pass.
   */
  @Bindable
  protected Elective mBean;

  protected ItemUserElectiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the bean and schedule a rebind so the views pick up the new
   * values.
   */
  public abstract void setBean(@Nullable Elective bean);

  @Nullable
  public Elective getBean() {
    return mBean;
  }

  @NonNull
  public static ItemUserElectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserElectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserElectiveBinding>inflateInternal(inflater, R.layout.item_user_elective, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserElectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserElectiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemUserElectiveBinding>inflateInternal(inflater, R.layout.item_user_elective, null, false, component);
  }

  public static ItemUserElectiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserElectiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_user_elective.
    return (ItemUserElectiveBinding)bind(component, view, R.layout.item_user_elective);
  }
}
