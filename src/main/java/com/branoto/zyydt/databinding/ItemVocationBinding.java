/*
 * Base binding for the item_vocation layout, holding one bindable Vocation variable. The subclass
 * implements the setter, storing the value and scheduling the text update. getVocation just
 * returns the stored reference, which is null until a vocation is set.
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
import com.branoto.zyydt.bean.Vocation;

public abstract class ItemVocationBinding extends ViewDataBinding {
  /**
   * Read by the subclass in executeBindings; it may be null, and then the text is cleared.
   */
  @Bindable
  protected Vocation mVocation;

  protected ItemVocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVocation(@Nullable Vocation vocation);

  @Nullable
  public Vocation getVocation() {
    return mVocation;
  }

  @NonNull
  public static ItemVocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemVocationBinding>inflateInternal(inflater, R.layout.item_vocation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
