/*
 * Holds typed, non-null references to the activity_historical layout's views: the included toolbar
 * as a nested binding and four MaterialButtons. A subclass sets each final field once through the
 * protected constructor; inflate builds the detached tree with the default binding component, so
 * the caller attaches getRoot().
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityHistoricalBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final MaterialButton materialButton1;

  @NonNull
  public final MaterialButton materialButton2;

  @NonNull
  public final MaterialButton materialButton3;

  @NonNull
  public final MaterialButton materialButton4;

  /**
   * The toolbar binding is passed in whole, so its own views are reached through appBarLayout
   * rather than through fields here.
   */
  protected ActivityHistoricalBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, MaterialButton materialButton1, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.materialButton1 = materialButton1;
    this.materialButton2 = materialButton2;
    this.materialButton3 = materialButton3;
    this.materialButton4 = materialButton4;
  }

  @NonNull
  public static ActivityHistoricalBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityHistoricalBinding>inflateInternal(inflater, R.layout.activity_historical, null, false, DataBindingUtil.getDefaultComponent());
  }
}
