/*
 * Holds typed, non-null references to the activity_historical_school layout's views: the included
 * toolbar as a nested binding, four chip groups, a DrawerLayout, an image button, two buttons, a
 * RecyclerView, a SmartRefreshLayout and three text views. The DrawerLayout field is the layout's
 * root view itself. A subclass sets every final field once through the protected constructor, and
 * inflate builds the detached tree with the default binding component, leaving the caller to
 * attach getRoot().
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

public abstract class ActivityHistoricalSchoolBinding extends ViewDataBinding {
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

  /**
   * This is the same view as getRoot(), so code can open or close the drawer without a cast.
   */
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
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewScreening;

  /**
   * Fourteen views come in and are stored as given, in alphabetical field order; a subclass must
   * pass each view in the matching position.
   */
  protected ActivityHistoricalSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, ChipGroup chipGroupLevel, ChipGroup chipGroupNature, ChipGroup chipGroupProvince, ChipGroup chipGroupType, DrawerLayout drawerLayout, ImageButton imageButtonClose, MaterialButton materialButtonCancel, MaterialButton materialButtonPositive, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView1, TextView textView2, TextView textViewScreening) {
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
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textViewScreening = textViewScreening;
  }

  /**
   * Inflates with no parent and does not attach; the caller attaches the root.
   */
  @NonNull
  public static ActivityHistoricalSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityHistoricalSchoolBinding>inflateInternal(inflater, R.layout.activity_historical_school, null, false, DataBindingUtil.getDefaultComponent());
  }
}
