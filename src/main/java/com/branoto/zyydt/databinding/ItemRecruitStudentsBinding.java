/*
 * Abstract typed handle for the item_recruit_students row, holding a RecruitStudents value under
 * the name recruitStudents. Callers inflate it, then set the value through setRecruitStudents. The
 * subclass implements that setter by storing the value and scheduling a rebind, and
 * getRecruitStudents returns the last stored value, null before any call.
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
import com.branoto.zyydt.bean.RecruitStudents;

public abstract class ItemRecruitStudentsBinding extends ViewDataBinding {
  /**
   * Read by the subclass when it rebinds, to fill the title view.
   */
  @Bindable
  protected RecruitStudents mRecruitStudents;

  protected ItemRecruitStudentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecruitStudents(@Nullable RecruitStudents recruitStudents);

  @Nullable
  public RecruitStudents getRecruitStudents() {
    return mRecruitStudents;
  }

  @NonNull
  public static ItemRecruitStudentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemRecruitStudentsBinding>inflateInternal(inflater, R.layout.item_recruit_students, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
