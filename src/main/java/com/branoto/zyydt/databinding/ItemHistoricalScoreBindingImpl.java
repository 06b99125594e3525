/*
 * Renders one SchoolScore into eight text views. Year, branch and batch are shown as they are.
 * Admission count, minimum score, minimum rank, average score and average rank each follow a fixed
 * label, with a dash when the value is null. setBean and invalidateAll mark the shared dirty flags
 * and request a rebind. executeBindings consumes those flags under the lock, and it writes to the
 * views only when bit 0x1 or 0x2 is set.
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
import com.branoto.zyydt.bean.SchoolScore;

public class ItemHistoricalScoreBindingImpl extends ItemHistoricalScoreBinding {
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
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView8;

  public ItemHistoricalScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine views: the root LinearLayout at index 0 and eight text views at indexes 1 to 8, in the
    // order executeBindings fills them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemHistoricalScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // The all-ones starting value is replaced by 0x2, so the first pass writes every view even
    // when no score has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means refresh everything and 0x1 means a new bean; the mask 0x3 checks for either.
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
    // Only variable id 1 is recognised, and it is forwarded to setBean. Other ids return false.
    if (1 == variableId) {
      setBean((SchoolScore) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBean(@Nullable SchoolScore bean) {
    this.mBean = bean;
    synchronized(this) {
      // The flag is set under the lock before the rebind request, so the pass that follows reads
      // it.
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
      // Reading and clearing the flags in one locked step keeps a concurrent setBean from being
      // dropped: its bit survives and triggers the next pass.
      mDirtyFlags = 0;
    }
    SchoolScore bean = mBean;
    if ((dirtyFlags & 0x3L) != 0) {
      String beanAdmissionYear = null;
      String beanAdmissionBranch = null;
      String beanAdmissionBatch = null;
      String beanAdmissionNumber = null;
      String beanMinScore = null;
      String beanMinRank = null;
      String beanAverageScore = null;
      String beanAverageRank = null;
      // A null bean leaves all eight strings null. The year, branch and batch views are cleared
      // and the five labelled views show a dash.
      if (bean != null) {
        beanAdmissionYear = bean.getAdmissionYear();
        beanAdmissionBranch = bean.getAdmissionBranch();
        beanAdmissionBatch = bean.getAdmissionBatch();
        beanAdmissionNumber = bean.getAdmissionNumber();
        // The score and rank values come from the bean's String-returning getters, so their text
        // is formatted by SchoolScore, not here.
        beanMinScore = bean.getMinScoreString();
        beanMinRank = bean.getMinRankString();
        beanAverageScore = bean.getAverageScoreString();
        beanAverageRank = bean.getAverageRankString();
      }
      TextViewBindingAdapter.setText(this.mboundView1, beanAdmissionYear);
      TextViewBindingAdapter.setText(this.mboundView2, beanAdmissionBranch);
      TextViewBindingAdapter.setText(this.mboundView3, beanAdmissionBatch);
      // A null admission number gives the label followed by "-", and "120" gives the label
      // followed by "120".
      TextViewBindingAdapter.setText(this.mboundView4, "录取人数：" + (beanAdmissionNumber == null ? "-" : beanAdmissionNumber));
      TextViewBindingAdapter.setText(this.mboundView5, "最低分：" + (beanMinScore == null ? "-" : beanMinScore));
      TextViewBindingAdapter.setText(this.mboundView6, "最低位次：" + (beanMinRank == null ? "-" : beanMinRank));
      // Average score and average rank use the same rule: a null value becomes a dash after the
      // label.
      TextViewBindingAdapter.setText(this.mboundView7, "平均分：" + (beanAverageScore == null ? "-" : beanAverageScore));
      TextViewBindingAdapter.setText(this.mboundView8, "平均位次：" + (beanAverageRank == null ? "-" : beanAverageRank));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
