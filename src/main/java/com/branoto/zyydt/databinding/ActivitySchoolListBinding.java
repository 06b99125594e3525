/*
 * Holds typed references to the views of the school list layout, so screen code can reach them
 * without looking each one up by id. The static inflate call builds the layout and returns a
 * concrete subclass, and that subclass fills every final field once through the protected
 * constructor. The included search toolbar is exposed as its own nested binding rather than as a
 * plain view, so its inner views are reached through that field. The drawer layout is the root
 * view, taken from slot 0 of the mapped view array.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.branoto.zyydt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySchoolListBinding extends ViewDataBinding {
  /**
   * Nested binding for the included search toolbar; the concrete subclass passes invalidation,
   * pending checks, lifecycle owner and binding runs on to it.
   */
  @NonNull
  public final LayoutToolbarSearchBinding appBarLayout;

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
  public final MaterialButton materialButtonCancel;

  @NonNull
  public final MaterialButton materialButtonPositive;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textViewScreening;

  /**
   * After the first three arguments, the parameters follow the fields' alphabetical order; the
   * subclass picks each one from its mapped view array by slot index.
   */
  protected ActivitySchoolListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarSearchBinding appBarLayout, ChipGroup chipGroupLevel, ChipGroup chipGroupNature, ChipGroup chipGroupProvince, ChipGroup chipGroupType, DrawerLayout drawerLayout, ImageButton imageButtonClose, MaterialButton materialButtonCancel, MaterialButton materialButtonPositive, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textViewScreening) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.chipGroupLevel = chipGroupLevel;
    this.chipGroupNature = chipGroupNature;
    this.chipGroupProvince = chipGroupProvince;
    this.chipGroupType = chipGroupType;
    this.drawerLayout = drawerLayout;
    this.imageButtonClose = imageButtonClose;
    this.materialButtonCancel = materialButtonCancel;
    this.materialButtonPositive = materialButtonPositive;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textViewScreening = textViewScreening;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component; the caller
   * must place the returned getRoot() view itself.
   */
  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_school_list, null, false, DataBindingUtil.getDefaultComponent());
  }
}
