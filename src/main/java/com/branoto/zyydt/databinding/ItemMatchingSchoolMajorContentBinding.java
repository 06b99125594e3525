/*
 * Base binding type for one content row inside a matching school-major item. It holds an
 * ElectiveSchoolMajor.Bean and returns it through getBean. setBean is left to the subclass, which
 * writes the bean's year, number, lowest score and first-subject text into the row. inflate
 * creates the views and the binding together.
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
import com.branoto.zyydt.bean.ElectiveSchoolMajor;

public abstract class ItemMatchingSchoolMajorContentBinding extends ViewDataBinding {
  @Bindable
  protected ElectiveSchoolMajor.Bean mBean;

  protected ItemMatchingSchoolMajorContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable ElectiveSchoolMajor.Bean bean);

  @Nullable
  public ElectiveSchoolMajor.Bean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMatchingSchoolMajorContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMatchingSchoolMajorContentBinding>inflateInternal(inflater, R.layout.item_matching_school_major_content, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
