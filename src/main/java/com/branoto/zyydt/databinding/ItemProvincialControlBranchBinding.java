/*
 * Abstract typed handle for the item_provincial_control_branch row, holding the ScoreSection bean
 * it shows. Callers create it with inflate and hand it a bean through setBean. The concrete
 * subclass implements setBean by storing the bean and scheduling a rebind, and getBean returns the
 * stored value.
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
import com.branoto.zyydt.bean.ScoreSection;

public abstract class ItemProvincialControlBranchBinding extends ViewDataBinding {
  @Bindable
  protected ScoreSection mBean;

  protected ItemProvincialControlBranchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable ScoreSection bean);

  @Nullable
  public ScoreSection getBean() {
    return mBean;
  }

  @NonNull
  public static ItemProvincialControlBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemProvincialControlBranchBinding>inflateInternal(inflater, R.layout.item_provincial_control_branch, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
