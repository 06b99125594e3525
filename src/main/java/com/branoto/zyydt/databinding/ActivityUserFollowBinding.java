/*
 * Holds typed references for the follow layout: a nested plain toolbar binding, a TabLayout and a
 * ViewPager2. The concrete subclass sets each of them once through the protected constructor. The
 * static inflate returns that subclass.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.branoto.zyydt.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityUserFollowBinding extends ViewDataBinding {
  /**
   * The included toolbar is exposed through its own binding, so its views are reached through this
   * field.
   */
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityUserFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent and no attachment, using the default component; the caller places
   * getRoot().
   */
  @NonNull
  public static ActivityUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_follow, null, false, DataBindingUtil.getDefaultComponent());
  }
}
