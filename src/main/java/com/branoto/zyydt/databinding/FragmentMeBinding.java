/*
 * Declares the handles of the fragment_me layout: an included toolbar binding, refresh and scroll
 * containers, a recycler view, cards, frame and linear layouts, an image button, a head image, a
 * switch and three text views. The protected constructor stores all seventeen references once as
 * public final fields, taking them in alphabetical name order. Callers create an instance through
 * inflate.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branoto.zyydt.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * A binding of the included toolbar layout rather than a View; its child views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarFragmentBinding appBarLayout;

  @NonNull
  public final CardView cardViewCustomerPhone;

  @NonNull
  public final CardView cardViewCustomerService;

  @NonNull
  public final FrameLayout frameLayoutToolbar;

  @NonNull
  public final FrameLayout frameLayoutVip;

  @NonNull
  public final ImageButton imageButtonEdit;

  @NonNull
  public final ImageView imageViewHead;

  @NonNull
  public final LinearLayout linearLayoutFeedback;

  @NonNull
  public final LinearLayout linearLayoutSettings;

  @NonNull
  public final LinearLayout linearLayoutVip;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SwitchMaterial switchMaterial;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewVip;

  /**
   * Each argument is assigned once to the matching final field. A subclass must pass them in this
   * exact order, since several share a type (two CardViews, two FrameLayouts, three LinearLayouts,
   * three TextViews) and a swap would still compile.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarFragmentBinding appBarLayout, CardView cardViewCustomerPhone, CardView cardViewCustomerService, FrameLayout frameLayoutToolbar, FrameLayout frameLayoutVip, ImageButton imageButtonEdit, ImageView imageViewHead, LinearLayout linearLayoutFeedback, LinearLayout linearLayoutSettings, LinearLayout linearLayoutVip, NestedScrollView nestedScrollView, RecyclerView recyclerViewItem, SmartRefreshLayout smartRefreshLayout, SwitchMaterial switchMaterial, TextView textViewLabel, TextView textViewName, TextView textViewVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardViewCustomerPhone = cardViewCustomerPhone;
    this.cardViewCustomerService = cardViewCustomerService;
    this.frameLayoutToolbar = frameLayoutToolbar;
    this.frameLayoutVip = frameLayoutVip;
    this.imageButtonEdit = imageButtonEdit;
    this.imageViewHead = imageViewHead;
    this.linearLayoutFeedback = linearLayoutFeedback;
    this.linearLayoutSettings = linearLayoutSettings;
    this.linearLayoutVip = linearLayoutVip;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewItem = recyclerViewItem;
    this.smartRefreshLayout = smartRefreshLayout;
    this.switchMaterial = switchMaterial;
    this.textViewLabel = textViewLabel;
    this.textViewName = textViewName;
    this.textViewVip = textViewVip;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, DataBindingUtil.getDefaultComponent());
  }
}
