/*
 * Declares the binding for a matching-school list item. It exposes two RecyclerView fields for
 * callers to configure and a bindable School that the subclass turns into text and card
 * visibility. The school is written through the abstract setSchool and read back with getSchool.
 * All the static inflate and bind factories end in ViewDataBinding with the
 * item_user_matching_school layout, filling in DataBindingUtil's default component when none is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.School;

public abstract class ItemUserMatchingSchoolBinding extends ViewDataBinding {
  /**
   * Public and final so callers can attach adapters; no binding expression touches either list.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Null until setSchool is called; read once at the start of each binding pass.
   */
  @Bindable
  protected School mSchool;

  protected ItemUserMatchingSchoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView1, RecyclerView recyclerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
  }

  /**
   * An implementation must store the school and request a rebind so the name, labels and cards
   * refresh.
   */
  public abstract void setSchool(@Nullable School school);

  @Nullable
  public School getSchool() {
    return mSchool;
  }

  @NonNull
  public static ItemUserMatchingSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserMatchingSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserMatchingSchoolBinding>inflateInternal(inflater, R.layout.item_user_matching_school, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserMatchingSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserMatchingSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root unattached.
    return ViewDataBinding.<ItemUserMatchingSchoolBinding>inflateInternal(inflater, R.layout.item_user_matching_school, null, false, component);
  }

  public static ItemUserMatchingSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserMatchingSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_user_matching_school.
    return (ItemUserMatchingSchoolBinding)bind(component, view, R.layout.item_user_matching_school);
  }
}
