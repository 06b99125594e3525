/*
 * Shows the title of a RecruitStudents value in a single text view. setRecruitStudents and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits under the lock before writing the title.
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
import com.branoto.zyydt.bean.RecruitStudents;

public class ItemRecruitStudentsBindingImpl extends ItemRecruitStudentsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ItemRecruitStudentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0 for the root layout and index 1 for the title view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemRecruitStudentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full refresh needs only bit 0x2, since the mask in executeBindings includes it.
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
    // This binding accepts variable id 5, not the id 1 used by the bean bindings; other ids return
    // false.
    if (5 == variableId) {
      setRecruitStudents((RecruitStudents) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setRecruitStudents(@Nullable RecruitStudents recruitStudents) {
    this.mRecruitStudents = recruitStudents;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 5 as setVariable when notifying property listeners.
    notifyPropertyChanged(5);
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
      mDirtyFlags = 0;
    }
    RecruitStudents recruitStudents = mRecruitStudents;
    // Bit 0x1 (new value) or bit 0x2 (full refresh) triggers the write. A null value writes null
    // text, emptying the view.
    if ((dirtyFlags & 0x3L) != 0) {
      String recruitStudentsTitle = null;
      if (recruitStudents != null) {
        recruitStudentsTitle = recruitStudents.getTitle();
      }
      TextViewBindingAdapter.setText(this.mboundView1, recruitStudentsTitle);
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll sets it to 0x2 before the first
   * pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
