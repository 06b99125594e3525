/*
 * Typed binding for the item_school_major layout that carries one Major in the @Bindable mMajor
 * field. inflate creates it through ViewDataBinding.inflateInternal with the default component. A
 * subclass implements setMajor to store the value and schedule the row's views to be refreshed.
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
import com.branoto.zyydt.bean.Major;

public abstract class ItemSchoolMajorBinding extends ViewDataBinding {
  @Bindable
  protected Major mMajor;

  protected ItemSchoolMajorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMajor(@Nullable Major major);

  @Nullable
  public Major getMajor() {
    // Returns the value last stored, or null before any setMajor call.
    return mMajor;
  }

  @NonNull
  public static ItemSchoolMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSchoolMajorBinding>inflateInternal(inflater, R.layout.item_school_major, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
