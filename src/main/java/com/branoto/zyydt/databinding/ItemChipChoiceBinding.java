/*
 * Base type for a binding with no public views, variables or inflate helper;
 * ItemChipChoiceBindingImpl supplies the Chip root.
 */
package com.branoto.zyydt.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChipChoiceBinding extends ViewDataBinding {
  protected ItemChipChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
