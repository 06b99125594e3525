/*
 * Declares public fields for two ImageViews, a LinearLayout and a TextView of the item_vip_center
 * layout, which has no data variables, and inflates it with the default binding component.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;

public abstract class ItemVipCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewNoVip;

  @NonNull
  public final ImageView imageViewVip;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  /**
   * The subclass passes views from its slot array in this parameter order, so the order must match
   * the field assignments.
   */
  protected ItemVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewNoVip, ImageView imageViewVip, LinearLayout linearLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewNoVip = imageViewNoVip;
    this.imageViewVip = imageViewVip;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  @NonNull
  public static ItemVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemVipCenterBinding>inflateInternal(inflater, R.layout.item_vip_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
