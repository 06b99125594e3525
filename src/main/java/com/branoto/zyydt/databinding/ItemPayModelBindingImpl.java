/*
 * Binds a PayModel to the pay-model row by copying its years, price and original price into three
 * text views. setBean and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and writes the text, so several
 * changes before one rebind cost one pass. Bit 0x1 marks a new bean and bit 0x2 a full refresh.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.PayModel;

public class ItemPayModelBindingImpl extends ItemPayModelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.squareFrameLayout, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ItemPayModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemPayModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is the id-matched frame layout and slot 3 the original-price view; both become public
    // fields of the parent.
    super(bindingComponent, root, 0, (FrameLayout) bindings[4], (TextView) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.textViewPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not ORed, because executeBindings reacts to either bit, so 0x2 alone forces a
      // full write.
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
    // Only variable id 1 is taken; any other id returns false and leaves the binding unchanged.
    if (1 == variableId) {
      setBean((PayModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBean(@Nullable PayModel bean) {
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
      mDirtyFlags = 0;
    }
    PayModel bean = mBean;
    // With a null bean, all three views receive null text, so the row is emptied instead of
    // keeping an older bean's values.
    if ((dirtyFlags & 0x3L) != 0) {
      String beanYears = null;
      String beanPrice = null;
      String beanOriginalPrice = null;
      if (bean != null) {
        beanYears = bean.getYears();
        beanPrice = bean.getPrice();
        beanOriginalPrice = bean.getOriginalPrice();
      }
      TextViewBindingAdapter.setText(this.mboundView1, beanYears);
      TextViewBindingAdapter.setText(this.mboundView2, beanPrice);
      TextViewBindingAdapter.setText(this.textViewPrice, beanOriginalPrice);
    }
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll reduces it to 0x2 before the
   * first rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
