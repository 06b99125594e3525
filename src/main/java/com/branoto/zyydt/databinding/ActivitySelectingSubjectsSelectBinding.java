/*
 * Exposes the views of the activity_selecting_subjects_select layout: an included plain toolbar, a
 * RecyclerView and a MaterialButton. Each static factory without a component argument adds
 * DataBindingUtil's default component and calls the deprecated overload, which inflates or binds
 * using the layout id. ActivitySelectingSubjectsSelectBindingImpl finds the three views and passes
 * them to the constructor in its parameter order.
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
import com.google.android.material.button.MaterialButton;

public abstract class ActivitySelectingSubjectsSelectBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar rather than a view, so it is invalidated and given a lifecycle
   * together with this binding.
   */
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores the arguments, and passes _localFieldCount to ViewDataBinding to size its
   * observed-field table.
   */
  protected ActivitySelectingSubjectsSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding appBarLayout, MaterialButton materialButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.materialButton = materialButton;
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates under root, which may be null, and attaches only if attachToRoot is true.
   */
  @NonNull
  public static ActivitySelectingSubjectsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path that takes a root ends here, in inflateInternal with
   * R.layout.activity_selecting_subjects_select.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectingSubjectsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectingSubjectsSelectBinding>inflateInternal(inflater, R.layout.activity_selecting_subjects_select, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result stays detached until getRoot() is added somewhere.
   */
  @NonNull
  public static ActivitySelectingSubjectsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectingSubjectsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectingSubjectsSelectBinding>inflateInternal(inflater, R.layout.activity_selecting_subjects_select, null, false, component);
  }

  /**
   * For a view that already holds this layout.
   */
  public static ActivitySelectingSubjectsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  public static ActivitySelectingSubjectsSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectingSubjectsSelectBinding)bind(component, view, R.layout.activity_selecting_subjects_select);
  }
}
