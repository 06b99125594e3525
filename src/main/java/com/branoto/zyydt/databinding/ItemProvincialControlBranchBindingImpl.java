/*
 * Binds a ScoreSection to its row by writing its score, num and total into three text views in
 * that order. Changes are recorded as bits in mDirtyFlags, 0x1 for a new bean and 0x2 for a full
 * refresh. They are applied later in executeBindings, which snapshots and clears the bits under
 * the instance lock. No view is mapped by id, so the id table is null.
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
import com.branoto.zyydt.bean.ScoreSection;

public class ItemProvincialControlBranchBindingImpl extends ItemProvincialControlBranchBinding {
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

  public ItemProvincialControlBranchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 4 matches the highest index read below, 3, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemProvincialControlBranchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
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
      // A value of another type under id 1 fails this cast with ClassCastException; any other id
      // returns false and changes nothing.
      setBean((ScoreSection) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBean(@Nullable ScoreSection bean) {
    this.mBean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear of the change first. requestRebind then schedules the write,
    // so the views update on a later pass, not here.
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
      // Zeroing inside the lock means a setBean arriving during the writes sets a fresh bit and
      // triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    ScoreSection bean = mBean;
    // A null bean leaves all three strings null, which empties the views.
    if ((dirtyFlags & 0x3L) != 0) {
      String beanScore = null;
      String beanNum = null;
      String beanTotal = null;
      if (bean != null) {
        beanScore = bean.getScore();
        beanNum = bean.getNum();
        beanTotal = bean.getTotal();
      }
      TextViewBindingAdapter.setText(this.mboundView1, beanScore);
      TextViewBindingAdapter.setText(this.mboundView2, beanNum);
      TextViewBindingAdapter.setText(this.mboundView3, beanTotal);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
