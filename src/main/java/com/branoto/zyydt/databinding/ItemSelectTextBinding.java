/*
 * Typed binding for the item_select_text layout whose only exposed view is a TextView in a public
 * final field. It declares no variables, so callers set the text directly. inflate creates the
 * matching subclass through ViewDataBinding.inflateInternal with the default binding component.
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

public abstract class ItemSelectTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected ItemSelectTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemSelectTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSelectTextBinding>inflateInternal(inflater, R.layout.item_select_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
