/*
 * Base binding for item_card. It holds one bindable Item, read through getItem and written through
 * the subclass's setItem, which shows the item's icon and title. inflate builds the binding with
 * an optional parent and an attachToRoot flag.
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

public abstract class ItemCardBinding extends ViewDataBinding {
  @Bindable
  protected Item mItem;

  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, if there is one.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
