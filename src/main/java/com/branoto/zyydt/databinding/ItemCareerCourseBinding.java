/*
 * Base binding for item_career_course. It holds one bindable Video, mBean, which the subclass's
 * setBean applies to the layout's cover image and three text views. inflate creates the binding
 * with an optional parent.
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
import com.branoto.zyydt.bean.Video;

public abstract class ItemCareerCourseBinding extends ViewDataBinding {
  @Bindable
  protected Video mBean;

  protected ItemCareerCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the Video, flag it dirty and request a rebind.
   */
  public abstract void setBean(@Nullable Video bean);

  @NonNull
  public static ItemCareerCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCareerCourseBinding>inflateInternal(inflater, R.layout.item_career_course, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
