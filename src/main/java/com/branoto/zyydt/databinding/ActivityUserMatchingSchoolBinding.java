/*
 * Holds typed references to the views of the school-matching layout: a nested search toolbar
 * binding, four chip groups, a drawer, a close button, two buttons, a tab layout, three text views
 * and a ViewPager. The static inflate returns a concrete subclass, which sets all fields once
 * through the protected constructor. The drawer layout is the root view, taken from slot 0 of the
 * mapped array. Unlike the search screen, the pager here is the older ViewPager, not ViewPager2.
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
import androidx.viewpager.widget.ViewPager;
import com.branoto.zyydt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityUserMatchingSchoolBinding extends ViewDataBinding {
  /**
   * Nested binding for the included search toolbar; the subclass passes invalidation, lifecycle
   * owner and binding runs on to it.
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
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewScore;

  @NonNull
  public final TextView textViewScreening;

  @NonNull
  public final TextView textViewYear;

  /**
   * Older ViewPager type, not ViewPager2, so it takes adapters and listeners of that class.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * After the first three parameters, the order is alphabetical by field name; the subclass maps
   * each parameter from a slot index.
   */
  protected ActivityUserMatchingSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarSearchBinding appBarLayout, ChipGroup chipGroupLevel, ChipGroup chipGroupNature, ChipGroup chipGroupProvince, ChipGroup chipGroupType, DrawerLayout drawerLayout, ImageButton imageButtonClose, MaterialButton materialButtonCancel, MaterialButton materialButtonPositive, TabLayout tabLayout, TextView textViewScore, TextView textViewScreening, TextView textViewYear, ViewPager viewPager) {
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
    this.tabLayout = tabLayout;
    this.textViewScore = textViewScore;
    this.textViewScreening = textViewScreening;
    this.textViewYear = textViewYear;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent and no attachment, using the default component; the caller places
   * getRoot().
   */
  @NonNull
  public static ActivityUserMatchingSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_matching_school, null, false, DataBindingUtil.getDefaultComponent());
  }
}
