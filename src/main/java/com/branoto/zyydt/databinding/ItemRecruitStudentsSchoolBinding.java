/*
 * Abstract typed handle for the item_recruit_students_school row, holding a RecruitStudentsSchool
 * bean. inflate creates it with the default binding component, and the subclass implements setBean
 * by storing the bean and scheduling a rebind. getBean returns the stored bean, which is null
 * until setBean is called.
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
import com.branoto.zyydt.bean.RecruitStudentsSchool;

public abstract class ItemRecruitStudentsSchoolBinding extends ViewDataBinding {
  /**
   * Read by the subclass each time it writes the row's six text views.
   */
  @Bindable
  protected RecruitStudentsSchool mBean;

  protected ItemRecruitStudentsSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable RecruitStudentsSchool bean);

  @Nullable
  public RecruitStudentsSchool getBean() {
    return mBean;
  }

  @NonNull
  public static ItemRecruitStudentsSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemRecruitStudentsSchoolBinding>inflateInternal(inflater, R.layout.item_recruit_students_school, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
