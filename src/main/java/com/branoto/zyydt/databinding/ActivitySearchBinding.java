/*
 * Holds typed references for the search layout: the included search toolbar as a nested binding,
 * and a ViewPager2. Both are set once through the protected constructor by the concrete subclass.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.branoto.zyydt.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarSearchBinding appBarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarSearchBinding appBarLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.viewPager = viewPager;
  }

  /**
   * Inflates without a parent or attachment, using the default component; the caller adds
   * getRoot() to the screen.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, DataBindingUtil.getDefaultComponent());
  }
}
