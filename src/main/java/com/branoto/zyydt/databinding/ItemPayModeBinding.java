/*
 * Binding type for one payment-mode row. It has no bound variable and exposes the row's icon,
 * check mark and label as public fields, so the caller fills and toggles them directly. inflate
 * creates the views and this binding together.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;

public abstract class ItemPayModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Held in slot 3 of the bindings array. The binding never changes this view, so showing or
   * hiding the check mark is up to the caller.
   */
  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final TextView textView;

  protected ItemPayModeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView imageViewCheck, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageViewCheck = imageViewCheck;
    this.textView = textView;
  }

  @NonNull
  public static ItemPayModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemPayModeBinding>inflateInternal(inflater, R.layout.item_pay_mode, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
