/*
 * Base binding type for one matching school-major row. It exposes the row's button and nested
 * RecyclerView as public fields and holds the ElectiveSchoolMajor shown in the row. The subclass's
 * setBean fills only the row's title text. The button and nested list are left for the caller to
 * configure. inflate builds the views and the binding in one call.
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
import androidx.recyclerview.widget.RecyclerView;
import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.ElectiveSchoolMajor;
import com.google.android.material.button.MaterialButton;

public abstract class ItemMatchingSchoolMajorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ElectiveSchoolMajor mBean;

  protected ItemMatchingSchoolMajorBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton materialButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialButton = materialButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setBean(@Nullable ElectiveSchoolMajor bean);

  @Nullable
  public ElectiveSchoolMajor getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMatchingSchoolMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMatchingSchoolMajorBinding>inflateInternal(inflater, R.layout.item_matching_school_major, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
