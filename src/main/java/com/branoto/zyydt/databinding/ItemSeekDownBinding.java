/*
 * Typed binding for the item_seek_down layout that exposes an ImageView and a TextView and holds
 * one String in the @Bindable mItem field. A subclass implements setItem to store the string and
 * schedule the TextView update. inflate builds that subclass through
 * ViewDataBinding.inflateInternal with the default binding component.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;

public abstract class ItemSeekDownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @Bindable
  protected String mItem;

  protected ItemSeekDownBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    // Returns null until setItem is called, or after setItem is called with null.
    return mItem;
  }

  @NonNull
  public static ItemSeekDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSeekDownBinding>inflateInternal(inflater, R.layout.item_seek_down, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
