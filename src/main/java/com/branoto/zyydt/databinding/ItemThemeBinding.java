/*
 * Abstract binding for the item_theme layout with no variables. It exposes an ImageView160t100 and
 * a check ImageView as public fields for callers to set, and inflate builds the concrete binding
 * through the library.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;
import com.branoto.zyydt.widget.ImageView160t100;

public abstract class ItemThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView160t100 imageView;

  /**
   * The binding writes nothing into this view; callers set it.
   */
  @NonNull
  public final ImageView imageViewCheck;

  /**
   * Only stores the views that the subclass found.
   */
  protected ItemThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView160t100 imageView, ImageView imageViewCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageViewCheck = imageViewCheck;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemThemeBinding>inflateInternal(inflater, R.layout.item_theme, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
