/*
 * Typed binding for the item_school layout that holds one School in mSchool. inflate builds it
 * through ViewDataBinding.inflateInternal with the default binding component. A subclass supplies
 * setSchool, which stores the value and schedules the row's views to be refreshed.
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
import com.branoto.zyydt.bean.School;

public abstract class ItemSchoolBinding extends ViewDataBinding {
  @Bindable
  protected School mSchool;

  protected ItemSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSchool(@Nullable School school);

  @Nullable
  public School getSchool() {
    return mSchool;
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id selects which binding class is created; with attachToRoot false the caller
    // must add the view to a parent itself.
    return ViewDataBinding.<ItemSchoolBinding>inflateInternal(inflater, R.layout.item_school, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
