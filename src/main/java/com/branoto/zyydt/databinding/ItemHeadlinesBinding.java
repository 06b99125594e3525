/*
 * Declares the binding for the item_headlines layout, holding the Headlines item it shows. setItem
 * is left to the subclass. inflate builds the binding mapped to the layout through inflateInternal
 * with the default component.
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
import com.branoto.zyydt.bean.Headlines;

public abstract class ItemHeadlinesBinding extends ViewDataBinding {
  @Bindable
  protected Headlines mItem;

  protected ItemHeadlinesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the item, mark it dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable Headlines item);

  @Nullable
  public Headlines getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHeadlinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHeadlinesBinding>inflateInternal(inflater, R.layout.item_headlines, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
