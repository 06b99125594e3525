/*
 * Abstract typed handle for the item_pay_model row layout: it exposes the frame and price views to
 * callers and holds the PayModel bean shown in the row. A caller gets an instance from inflate and
 * passes a bean to setBean. The concrete subclass stores that bean and writes its text into the
 * views, while getBean only returns what was last stored.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.PayModel;

public abstract class ItemPayModelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout squareFrameLayout;

  @NonNull
  public final TextView textViewPrice;

  /**
   * Null until setBean is first called; the subclass reads it each time it rebinds.
   */
  @Bindable
  protected PayModel mBean;

  protected ItemPayModelBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout squareFrameLayout, TextView textViewPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.squareFrameLayout = squareFrameLayout;
    this.textViewPrice = textViewPrice;
  }

  public abstract void setBean(@Nullable PayModel bean);

  @Nullable
  public PayModel getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPayModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemPayModelBinding>inflateInternal(inflater, R.layout.item_pay_model, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
