/*
 * Abstract typed handle for the item_provincial_control_line_title layout, which declares no
 * variables. inflate is its only member beyond the constructor. It inflates the layout with the
 * default binding component and returns a binding whose subclass holds only the root view.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;

public abstract class ItemProvincialControlLineTitleBinding extends ViewDataBinding {
  protected ItemProvincialControlLineTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemProvincialControlLineTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemProvincialControlLineTitleBinding>inflateInternal(inflater, R.layout.item_provincial_control_line_title, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
