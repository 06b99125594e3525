/*
 * Exposes the views of the activity_selecting_subjects_select_school layout. The fields are the
 * same as ActivitySelectingSubjectsSchoolBinding's, except that appBarLayout is a plain
 * LayoutToolbarBinding rather than the search toolbar. The static factories without a component
 * argument look up DataBindingUtil's default component and call the deprecated overloads, which
 * alone pass R.layout.activity_selecting_subjects_select_school. The constructor stores whatever
 * ActivitySelectingSubjectsSelectSchoolBindingImpl found, so its argument order must match the
 * parameter order, including Province before Type among the chip groups.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.branoto.zyydt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectingSubjectsSelectSchoolBinding extends ViewDataBinding {
  /**
   * Included toolbar binding, registered by the subclass as contained, so invalidation and
   * lifecycle reach it through this binding.
   */
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final ChipGroup chipGroupLevel;

  @NonNull
  public final ChipGroup chipGroupNature;

  @NonNull
  public final ChipGroup chipGroupProvince;

  @NonNull
  public final ChipGroup chipGroupType;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final NavigationView linearLayout;

  @NonNull
  public final MaterialButton materialButtonCancel;

  @NonNull
  public final MaterialButton materialButtonPositive;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textViewScreening;

  protected ActivitySelectingSubjectsSelectSchoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding appBarLayout, ChipGroup chipGroupLevel,
      ChipGroup chipGroupNature, ChipGroup chipGroupProvince, ChipGroup chipGroupType,
      DrawerLayout drawerLayout, ImageButton imageButtonClose, NavigationView linearLayout,
      MaterialButton materialButtonCancel, MaterialButton materialButtonPositive,
      RecyclerView recyclerView, RecyclerView recyclerViewTop, SmartRefreshLayout smartRefreshLayout,
      TextView textViewScreening) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.chipGroupLevel = chipGroupLevel;
    this.chipGroupNature = chipGroupNature;
    this.chipGroupProvince = chipGroupProvince;
    this.chipGroupType = chipGroupType;
    this.drawerLayout = drawerLayout;
    this.imageButtonClose = imageButtonClose;
    this.linearLayout = linearLayout;
    this.materialButtonCancel = materialButtonCancel;
    this.materialButtonPositive = materialButtonPositive;
    this.recyclerView = recyclerView;
    this.recyclerViewTop = recyclerViewTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textViewScreening = textViewScreening;
  }

  /**
   * Inflates under root, or with no parent when root is null, and attaches only when attachToRoot
   * is true.
   */
  @NonNull
  public static ActivitySelectingSubjectsSelectSchoolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns its binding, with component supplying binding
   * adapters.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectingSubjectsSelectSchoolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectingSubjectsSelectSchoolBinding>inflateInternal(inflater, R.layout.activity_selecting_subjects_select_school, root, attachToRoot, component);
  }

  /**
   * Inflates detached; the caller places getRoot() in a view tree.
   */
  @NonNull
  public static ActivitySelectingSubjectsSelectSchoolBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and a false attach flag give the detached result of the overload above.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectingSubjectsSelectSchoolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectingSubjectsSelectSchoolBinding>inflateInternal(inflater, R.layout.activity_selecting_subjects_select_school, null, false, component);
  }

  /**
   * Wraps a view that already contains this layout, using the default component.
   */
  public static ActivitySelectingSubjectsSelectSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  public static ActivitySelectingSubjectsSelectSchoolBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectingSubjectsSelectSchoolBinding)bind(component, view, R.layout.activity_selecting_subjects_select_school);
  }
}
