/*
 * Base type for a binding with no public views, variables or inflate helper; ItemChipBindingImpl
 * supplies the Chip root.
 */
package com.branoto.zyydt.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChipBinding extends ViewDataBinding {
  protected ItemChipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
