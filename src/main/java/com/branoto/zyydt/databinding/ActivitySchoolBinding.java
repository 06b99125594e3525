/*
 * Holds the views of the activity_school layout plus one bindable variable, a School held in
 * mSchool. The constructor sets the view fields once. setSchool is left abstract for
 * ActivitySchoolBindingImpl, which stores the value and schedules a rebind that writes the
 * school's fields into views. getSchool returns whatever was last set, or null before any call.
 * inflate obtains the binding for the layout from the data binding library.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.School;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public abstract class ActivitySchoolBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageButton imageButtonCollection;

  @NonNull
  public final ImageButton imageButtonPrimary;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout squareLinearLayoutCollection;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewCollection;

  @NonNull
  public final TextView textViewToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written only through setSchool in the subclass. It is protected so that subclass can store the
   * value and read it during binding.
   */
  @Bindable
  protected School mSchool;

  /**
   * Only views with ids appear here. The views that show school data have no fields in this class.
   */
  protected ActivitySchoolBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ImageButton imageButtonCollection, ImageButton imageButtonPrimary, RecyclerView recyclerView, LinearLayout squareLinearLayoutCollection, TabLayout tabLayout, TextView textViewCollection, TextView textViewToolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imageButtonCollection = imageButtonCollection;
    this.imageButtonPrimary = imageButtonPrimary;
    this.recyclerView = recyclerView;
    this.squareLinearLayoutCollection = squareLinearLayoutCollection;
    this.tabLayout = tabLayout;
    this.textViewCollection = textViewCollection;
    this.textViewToolbar = textViewToolbar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the value and trigger a rebind so the views reflect it.
   */
  public abstract void setSchool(@Nullable School school);

  @Nullable
  public School getSchool() {
    // Returns the stored reference as is, null if none was set.
    return mSchool;
  }

  @NonNull
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent; the caller attaches the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_school, null, false, DataBindingUtil.getDefaultComponent());
  }
}
