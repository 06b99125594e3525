/*
 * Typed access to the address picker dialog's views: a TabLayout, a ViewPager2 and two TextViews,
 * close and positive. They sit on top of the data binding base class. The static inflate builds
 * the concrete binding from the dialog_select_address layout, and that binding supplies the four
 * views through the protected constructor.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.branoto.zyydt.R;
import com.google.android.material.tabs.TabLayout;

public abstract class DialogSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewClose;

  @NonNull
  public final TextView textViewPositive;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters come in alphabetical order by field, not in layout order, so a subclass must
   * pick slots to match, which the concrete binding does.
   */
  protected DialogSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, TextView textViewClose, TextView textViewPositive, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.textViewClose = textViewClose;
    this.textViewPositive = textViewPositive;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, using the default binding component.
    return ViewDataBinding.<DialogSelectAddressBinding>inflateInternal(inflater, R.layout.dialog_select_address, null, false, DataBindingUtil.getDefaultComponent());
  }
}
