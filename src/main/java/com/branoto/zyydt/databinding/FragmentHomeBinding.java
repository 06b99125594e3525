/*
 * Declares the handles for the fragment_home layout: a nested toolbar binding, a refresh layout
 * with its header, a scroll container, five recycler views, a banner, text views, image buttons, a
 * sector progress view and a number text view. The protected constructor stores each reference
 * once as a public final field, so a subclass must supply them in exactly its parameter order.
 * Callers get an instance through inflate.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branoto.zyydt.R;
import com.branoto.zyydt.widget.NumberTextView;
import com.branoto.zyydt.widget.RefreshHeader;
import com.branoto.zyydt.widget.SectorProgressView;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerHeadlines;

  /**
   * Binding of the included toolbar layout, not a View; its views are reached through it.
   */
  @NonNull
  public final LayoutHomeToolbarBinding homeToolbar;

  @NonNull
  public final ImageButton imageButtonScore;

  @NonNull
  public final ImageButton imageButtonSubject;

  @NonNull
  public final LinearLayout linearLayoutBackground;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewCard1;

  @NonNull
  public final RecyclerView recyclerViewCard2;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final RecyclerView recyclerViewMajor;

  @NonNull
  public final RecyclerView recyclerViewSchool;

  @NonNull
  public final RefreshHeader refreshHeader;

  @NonNull
  public final SectorProgressView sectorProgressView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as the widget package's NumberTextView, so its own methods are callable without a cast.
   */
  @NonNull
  public final NumberTextView textViewSchoolNumber;

  @NonNull
  public final TextView textViewScore;

  @NonNull
  public final TextView textViewSubject;

  /**
   * Parameters follow alphabetical field-name order, not slot order. A subclass passing views in
   * another order would put the wrong view into a field of the same type, such as one of the five
   * RecyclerViews.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerHeadlines, LayoutHomeToolbarBinding homeToolbar, ImageButton imageButtonScore, ImageButton imageButtonSubject, LinearLayout linearLayoutBackground, MaterialButton materialButton, NestedScrollView nestedScrollView, RecyclerView recyclerViewCard1, RecyclerView recyclerViewCard2, RecyclerView recyclerViewItem, RecyclerView recyclerViewMajor, RecyclerView recyclerViewSchool, RefreshHeader refreshHeader, SectorProgressView sectorProgressView, SmartRefreshLayout smartRefreshLayout, NumberTextView textViewSchoolNumber, TextView textViewScore, TextView textViewSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHeadlines = bannerHeadlines;
    this.homeToolbar = homeToolbar;
    this.imageButtonScore = imageButtonScore;
    this.imageButtonSubject = imageButtonSubject;
    this.linearLayoutBackground = linearLayoutBackground;
    this.materialButton = materialButton;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewCard1 = recyclerViewCard1;
    this.recyclerViewCard2 = recyclerViewCard2;
    this.recyclerViewItem = recyclerViewItem;
    this.recyclerViewMajor = recyclerViewMajor;
    this.recyclerViewSchool = recyclerViewSchool;
    this.refreshHeader = refreshHeader;
    this.sectorProgressView = sectorProgressView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textViewSchoolNumber = textViewSchoolNumber;
    this.textViewScore = textViewScore;
    this.textViewSubject = textViewSubject;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, DataBindingUtil.getDefaultComponent());
  }
}
