/*
 * Declares the binding for the item_fm layout, holding the Fm bean it shows and exposing the cover
 * ImageView publicly. setBean is left to the subclass. inflate builds the binding mapped to the
 * layout through inflateInternal with the default component.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.Fm;

public abstract class ItemFmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Null until setBean runs; getBean reads it back.
   */
  @Bindable
  protected Fm mBean;

  protected ItemFmBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setBean(@Nullable Fm bean);

  @Nullable
  public Fm getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemFmBinding>inflateInternal(inflater, R.layout.item_fm, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
