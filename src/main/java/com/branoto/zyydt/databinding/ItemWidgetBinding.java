/*
 * Base binding for the item_widget layout with one bindable Item variable. The subclass implements
 * the setter to store the item and schedule a rebind that shows its icon and title. getItem
 * returns the stored reference, null until set.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.Item;

public abstract class ItemWidgetBinding extends ViewDataBinding {
  /**
   * Read by the subclass during executeBindings; null clears both views.
   */
  @Bindable
  protected Item mItem;

  protected ItemWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemWidgetBinding>inflateInternal(inflater, R.layout.item_widget, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
