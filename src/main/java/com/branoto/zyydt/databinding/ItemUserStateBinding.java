/*
 * Declares the bindable UserState item for the item_user_state layout, and inflates it with the
 * default binding component.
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
import com.branoto.zyydt.bean.UserState;

public abstract class ItemUserStateBinding extends ViewDataBinding {
  /**
   * Read by the subclass's binding pass.
   */
  @Bindable
  protected UserState mItem;

  protected ItemUserStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the item, sets its dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable UserState item);

  @Nullable
  public UserState getItem() {
    // Returns the last item set, or null if none has been.
    return mItem;
  }

  @NonNull
  public static ItemUserStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemUserStateBinding>inflateInternal(inflater, R.layout.item_user_state, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
