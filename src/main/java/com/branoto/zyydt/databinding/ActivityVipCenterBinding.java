/*
 * Declares typed references for the activity_vip_center layout: the included toolbar binding, a
 * head image, a button, a list and four text views. The static inflate method creates the concrete
 * subclass from the layout. The subclass supplies the views through the protected constructor, and
 * callers then read them from the public final fields.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.branoto.zyydt.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityVipCenterBinding extends ViewDataBinding {
  /**
   * A binding rather than a View, so the toolbar's own children are used through it.
   */
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final ImageView imageViewHead;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewName;

  /**
   * Two separate text views, textViewVip and textViewVipTag, hold different views; do not assume
   * they point to the same view.
   */
  @NonNull
  public final TextView textViewVip;

  @NonNull
  public final TextView textViewVipTag;

  /**
   * Parameters arrive in alphabetical field order and are stored as given. _localFieldCount sets
   * the number of observed slots in the base class.
   */
  protected ActivityVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, ImageView imageViewHead, MaterialButton materialButton, RecyclerView recyclerView, TextView textViewLabel, TextView textViewName, TextView textViewVip, TextView textViewVipTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imageViewHead = imageViewHead;
    this.materialButton = materialButton;
    this.recyclerView = recyclerView;
    this.textViewLabel = textViewLabel;
    this.textViewName = textViewName;
    this.textViewVip = textViewVip;
    this.textViewVipTag = textViewVipTag;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached with the default component, so the caller attaches the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_center, null, false, DataBindingUtil.getDefaultComponent());
  }
}
