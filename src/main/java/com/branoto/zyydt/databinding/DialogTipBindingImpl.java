/*
 * Binds the tip dialog layout. At construction it walks the inflated view tree once and collects
 * the root LinearLayout, two TextViews and two MaterialButtons into an indexed array, then hands
 * the four named views to DialogTipBinding. The layout has no variables or observed fields, so the
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears one dirty bit.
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

import com.branoto.zyydt.R;
import com.google.android.material.button.MaterialButton;

public class DialogTipBindingImpl extends DialogTipBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout id to array index; index 0 is the root, so mapBindings needs an array of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewTitle, 1);
    sViewsWithIds.put(R.id.textViewContent, 2);
    sViewsWithIds.put(R.id.materialButtonCancel, 3);
    sViewsWithIds.put(R.id.materialButtonPositive, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts with every bit set so hasPendingBindings reports true even before invalidateAll runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero local observable fields; the casts pick views by the indexes above, e.g.
    // bindings[3] is the cancel button.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
