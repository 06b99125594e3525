/*
 * Abstract binding for the item_selecting_subjects_school_freedom layout. It exposes the down
 * ImageView and the RecyclerView as public fields for callers to wire up, and it holds one School
 * whose name the subclass binds. inflate creates the concrete binding through the library.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.School;

public abstract class ItemSelectingSubjectsSchoolFreedomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewDown;

  /**
   * The binding's own code never touches this list; callers must set its adapter and data.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected School mSchool;

  protected ItemSelectingSubjectsSchoolFreedomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewDown, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDown = imageViewDown;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the School and schedule a rebind of its name.
   */
  public abstract void setSchool(@Nullable School school);

  @Nullable
  public School getSchool() {
    return mSchool;
  }

  @NonNull
  public static ItemSelectingSubjectsSchoolFreedomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSelectingSubjectsSchoolFreedomBinding>inflateInternal(inflater, R.layout.item_selecting_subjects_school_freedom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
