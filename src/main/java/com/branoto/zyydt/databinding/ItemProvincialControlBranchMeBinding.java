/*
 * Abstract typed handle for the item_provincial_control_branch_me row, holding the Volunteer bean
 * it displays. inflate creates it, and setBean, implemented by the subclass, stores the bean and
 * schedules a rebind. getBean hands back whatever was last stored, possibly null.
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
import com.branoto.zyydt.bean.Volunteer;

public abstract class ItemProvincialControlBranchMeBinding extends ViewDataBinding {
  @Bindable
  protected Volunteer mBean;

  protected ItemProvincialControlBranchMeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable Volunteer bean);

  @Nullable
  public Volunteer getBean() {
    return mBean;
  }

  @NonNull
  public static ItemProvincialControlBranchMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemProvincialControlBranchMeBinding>inflateInternal(inflater, R.layout.item_provincial_control_branch_me, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
