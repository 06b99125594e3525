/*
 * Holds typed references to the views of the home toolbar layout and offers static factories that
 * either inflate R.layout.layout_home_toolbar or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads go through ViewDataBinding.bind with the same id. The data binding library therefore
 * picks the concrete object returned. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;
import com.branoto.zyydt.widget.NumberTextView;

/**
 * LayoutHomeToolbarBindingImpl is the subclass shown that fills these fields. They are final and
 * set once in the constructor, so callers can read them directly after inflation.
 */
public abstract class LayoutHomeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final FrameLayout frameLayoutToolbar;

  @NonNull
  public final ImageView imageViewSearch;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final LinearLayout linearLayoutToolbar;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewRangeTime;

  @NonNull
  public final TextView textViewRangeTime1;

  @NonNull
  public final TextView textViewSearch;

  /**
   * Typed as the app's NumberTextView rather than TextView, so callers can use that widget's own
   * methods without a cast.
   */
  @NonNull
  public final NumberTextView textViewTime;

  @NonNull
  public final View viewToolbar;

  /**
   * Each view argument is stored as given. _localFieldCount is the number of observable fields the
   * base class tracks; LayoutHomeToolbarBindingImpl passes 0.
   */
  protected LayoutHomeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewSearch, FrameLayout frameLayoutToolbar, ImageView imageViewSearch,
      ImageView imageViewToolbar, LinearLayout linearLayoutToolbar, TextView textViewAddress,
      TextView textViewRangeTime, TextView textViewRangeTime1, TextView textViewSearch,
      NumberTextView textViewTime, View viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewSearch = cardViewSearch;
    this.frameLayoutToolbar = frameLayoutToolbar;
    this.imageViewSearch = imageViewSearch;
    this.imageViewToolbar = imageViewToolbar;
    this.linearLayoutToolbar = linearLayoutToolbar;
    this.textViewAddress = textViewAddress;
    this.textViewRangeTime = textViewRangeTime;
    this.textViewRangeTime1 = textViewRangeTime1;
    this.textViewSearch = textViewSearch;
    this.textViewTime = textViewTime;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static LayoutHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is true, the inflated layout is added to root. If
    // attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeToolbarBinding>inflateInternal(inflater, R.layout.layout_home_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the new view detached and without parent layout
    // parameters, for the caller to add.
    return ViewDataBinding.<LayoutHomeToolbarBinding>inflateInternal(inflater, R.layout.layout_home_toolbar, null, false, component);
  }

  public static LayoutHomeToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from layout_home_toolbar, since the lookup is keyed
    // by that layout id.
    return (LayoutHomeToolbarBinding)bind(component, view, R.layout.layout_home_toolbar);
  }
}
