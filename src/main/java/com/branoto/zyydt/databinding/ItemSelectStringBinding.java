/*
 * Typed binding for the item_select_string layout that exposes a single TextView as a public final
 * field for callers to fill. It declares no variables. inflate builds the matching subclass
 * through ViewDataBinding.inflateInternal using the default binding component.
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

public abstract class ItemSelectStringBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected ItemSelectStringBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemSelectStringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSelectStringBinding>inflateInternal(inflater, R.layout.item_select_string, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
