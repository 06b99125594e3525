/*
 * Abstract typed handle for the item_provincial_control_line row, holding the
 * ProvincialControlLine bean it shows. inflate builds it with the default component. setBean is
 * left to the subclass, which stores the bean and schedules a rebind, and getBean returns the
 * stored bean, or null if none was set.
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
import com.branoto.zyydt.bean.ProvincialControlLine;

public abstract class ItemProvincialControlLineBinding extends ViewDataBinding {
  /**
   * Read by the subclass each time it rebinds.
   */
  @Bindable
  protected ProvincialControlLine mBean;

  protected ItemProvincialControlLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable ProvincialControlLine bean);

  @Nullable
  public ProvincialControlLine getBean() {
    return mBean;
  }

  @NonNull
  public static ItemProvincialControlLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemProvincialControlLineBinding>inflateInternal(inflater, R.layout.item_provincial_control_line, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
