/*
 * Holds typed references to a fragment toolbar's AppBarLayout, its MaterialToolbar and a title
 * TextView, in the order the generated subclass supplies them.
 */
package com.branoto.zyydt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class LayoutToolbarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextView textViewToolbar;

  /**
   * All three views arrive as constructor arguments and are fixed for the binding's lifetime.
   */
  protected LayoutToolbarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, MaterialToolbar materialToolbar, TextView textViewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.materialToolbar = materialToolbar;
    this.textViewToolbar = textViewToolbar;
  }
}
