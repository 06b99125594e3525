/*
 * Base binding for the item_vocation_filter_child_child layout, exposing one TextView field and no
 * variables. Callers set its text directly.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;

public abstract class ItemVocationFilterChildChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTitle;

  /**
   * The subclass supplies textViewTitle from slot 1 of the mapped array.
   */
  protected ItemVocationFilterChildChildBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ItemVocationFilterChildChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemVocationFilterChildChildBinding>inflateInternal(inflater, R.layout.item_vocation_filter_child_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
