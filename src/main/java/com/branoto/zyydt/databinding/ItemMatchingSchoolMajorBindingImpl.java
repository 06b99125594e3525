/*
 * Binds one ElectiveSchoolMajor to a row. The row's only data-driven view is a text view showing
 * the bean's special; the button and the nested list found by id are passed up to the base class
 * untouched. setBean and invalidateAll set dirty bits and request a rebind. executeBindings reads
 * and clears those bits under the lock before writing the text.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.ElectiveSchoolMajor;
import com.google.android.material.button.MaterialButton;

public class ItemMatchingSchoolMajorBindingImpl extends ItemMatchingSchoolMajorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps the button and list ids to slots 2 and 3 of the bindings array, which the constructor
    // hands to the base fields. Slots 0 and 1 hold the root and the title text view.
    sViewsWithIds.put(R.id.materialButton, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ItemMatchingSchoolMajorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root, title text, button and nested list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemMatchingSchoolMajorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[2], (RecyclerView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // This replaces the all-ones starting flags with 0x2, so the title is written on the first
    // pass even if no bean is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit and 0x1 the bean bit; executeBindings acts on either through
      // the 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 1 is handled, and it is passed to setBean. Any other id returns false.
    if (1 == variableId) {
      setBean((ElectiveSchoolMajor) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBean(@Nullable ElectiveSchoolMajor bean) {
    this.mBean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags together under the lock means a bean set after this point
      // gets its own later pass.
      mDirtyFlags = 0;
    }
    ElectiveSchoolMajor bean = mBean;
    if ((dirtyFlags & 0x3L) != 0) {
      String beanSpecial = null;
      // A null bean leaves the special null, which clears the title text.
      if (bean != null) {
        beanSpecial = bean.getSpecial();
      }
      TextViewBindingAdapter.setText(this.mboundView1, beanSpecial);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
