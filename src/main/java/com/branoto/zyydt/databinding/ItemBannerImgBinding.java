/*
 * Base binding for item_banner_img. It holds one bindable String, mItem, which the subclass
 * applies to the layout's root image. inflate builds the binding under an optional parent and
 * attaches it only when attachToRoot is true.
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
import java.lang.String;

public abstract class ItemBannerImgBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  protected ItemBannerImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the string, mark it dirty and request a rebind.
   */
  public abstract void setItem(@Nullable String item);

  @NonNull
  public static ItemBannerImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemBannerImgBinding>inflateInternal(inflater, R.layout.item_banner_img, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
