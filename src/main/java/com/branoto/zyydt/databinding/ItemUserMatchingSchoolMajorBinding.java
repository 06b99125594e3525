/*
 * Binds one row of layout item_user_matching_school_major to a SchoolMatch bean: inflate builds
 * the row's views with their binding, a subclass's setBean passes the bean to them, and getBean
 * returns mBean, which stays null until assigned.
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
import com.branoto.zyydt.bean.SchoolMatch;

public abstract class ItemUserMatchingSchoolMajorBinding extends ViewDataBinding {
  @Bindable
  protected SchoolMatch mBean;

  protected ItemUserMatchingSchoolMajorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable SchoolMatch bean);

  @Nullable
  public SchoolMatch getBean() {
    return mBean;
  }

  @NonNull
  public static ItemUserMatchingSchoolMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The row is attached to root only when attachToRoot is true, and the default binding
    // component is passed as it stands, even if none was set.
    return ViewDataBinding.<ItemUserMatchingSchoolMajorBinding>inflateInternal(inflater, R.layout.item_user_matching_school_major, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
