/*
 * Abstract binding for the item_selecting_subjects_special layout that holds one
 * SelectingSubjectsSpecial in mBean. setBean in the subclass stores it and schedules a rebind,
 * getBean returns the stored value, and inflate builds the concrete binding through the library.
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
import com.branoto.zyydt.bean.SelectingSubjectsSpecial;

public abstract class ItemSelectingSubjectsSpecialBinding extends ViewDataBinding {
  @Bindable
  protected SelectingSubjectsSpecial mBean;

  protected ItemSelectingSubjectsSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and mark the binding dirty, so the name and count refresh on
   * the next pass.
   */
  public abstract void setBean(@Nullable SelectingSubjectsSpecial bean);

  @Nullable
  public SelectingSubjectsSpecial getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSelectingSubjectsSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSelectingSubjectsSpecialBinding>inflateInternal(inflater, R.layout.item_selecting_subjects_special, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
