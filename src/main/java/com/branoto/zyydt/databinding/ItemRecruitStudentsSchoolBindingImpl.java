/*
 * Shows a RecruitStudentsSchool in six text views: the special name alone, then limit year, batch
 * name, type name, num and tuition, each behind a fixed Chinese label. setBean and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits
 * under the lock and rewrites all six views when bit 0x1 or 0x2 was set.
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
import com.branoto.zyydt.bean.RecruitStudentsSchool;

public class ItemRecruitStudentsSchoolBindingImpl extends ItemRecruitStudentsSchoolBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;

  public ItemRecruitStudentsSchoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, indices 0 to 6: the root layout and six text views; no view is mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemRecruitStudentsSchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x2 so the first pass writes the labels with "-" even before a bean
    // arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (1 == variableId) {
      // Only id 1 is accepted; other ids return false, and a value of the wrong type under id 1
      // fails the cast.
      setBean((RecruitStudentsSchool) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBean(@Nullable RecruitStudentsSchool bean) {
    this.mBean = bean;
    synchronized(this) {
      // ORed so that a pending full refresh is not dropped when a bean arrives before the first
      // pass.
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
      // Clearing inside the same lock as the read keeps a change made during the writes from being
      // lost: it sets a new bit and requests another pass.
      mDirtyFlags = 0;
    }
    RecruitStudentsSchool bean = mBean;
    if ((dirtyFlags & 0x3L) != 0) {
      String beanSpecialName = null;
      String beanLimitYear = null;
      String beanBatchName = null;
      String beanTypeName = null;
      String beanNum = null;
      String beanTuition = null;
      if (bean != null) {
        beanSpecialName = bean.getSpecialName();
        beanLimitYear = bean.getLimitYear();
        beanBatchName = bean.getBatchName();
        beanTypeName = bean.getTypeName();
        beanNum = bean.getNum();
        beanTuition = bean.getTuition();
      }
      // The special name has no label or placeholder, so a null name or a null bean leaves this
      // view empty.
      TextViewBindingAdapter.setText(this.mboundView1, beanSpecialName);
      // The other five lines are a label plus the value, or "-" when the value is null. For
      // example, a limit year of "4" gives 学制：4, and a null bean gives 学制：-.
      TextViewBindingAdapter.setText(this.mboundView2, "学制：" + (beanLimitYear == null ? "-" : beanLimitYear));
      TextViewBindingAdapter.setText(this.mboundView3, "批次：" + (beanBatchName == null ? "-" : beanBatchName));
      TextViewBindingAdapter.setText(this.mboundView4, "科目：" + (beanTypeName == null ? "-" : beanTypeName));
      TextViewBindingAdapter.setText(this.mboundView5, "计划人数：" + (beanNum == null ? "-" : beanNum));
      TextViewBindingAdapter.setText(this.mboundView6, "学费：" + (beanTuition == null ? "-" : beanTuition));
    }
  }

  /**
   * All bits are set at first; the constructor's invalidateAll reduces it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
