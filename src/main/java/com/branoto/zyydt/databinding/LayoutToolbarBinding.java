/*
 * Holds typed references to the toolbar layout's views: the AppBarLayout root, a MaterialToolbar,
 * an ImageView, two TextViews and a plain View. The TS and TWR bindings receive an instance of it
 * as their included binding.
 */
package com.branoto.zyydt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextView textViewEnd;

  @NonNull
  public final TextView textViewToolbar;

  @NonNull
  public final View viewToolbar;

  /**
   * The generated subclass passes 0 local fields, so this binding observes nothing.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView imageViewToolbar, MaterialToolbar materialToolbar, TextView textViewEnd, TextView textViewToolbar, View viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imageViewToolbar = imageViewToolbar;
    this.materialToolbar = materialToolbar;
    this.textViewEnd = textViewEnd;
    this.textViewToolbar = textViewToolbar;
    this.viewToolbar = viewToolbar;
  }
}
