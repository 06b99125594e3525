/*
 * Fills the collection toolbar binding from three slots. The AppBarLayout root is slot 0, the
 * title TextView slot 1 and the ImageButton slot 2. The layout has no variables or observed
 * fields. One dirty bit, 0x1, means "everything invalid," and executeBindings only clears it, so
 * each rebind is a no-op apart from resetting the pending state.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;
import com.google.android.material.appbar.AppBarLayout;

public class LayoutToolbarCollectionBindingImpl extends LayoutToolbarCollectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // This layout contains no includes.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewToolbar, 1);
    sViewsWithIds.put(R.id.imageButtonCollection, 2);
  }
  @NonNull
  private final AppBarLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutToolbarCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutToolbarCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (button) is passed before slot 1 (title) to match the superclass parameter order.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[2]
        , (TextView) bindings[1]);
    // The superclass has no field for the AppBarLayout root, so it is kept privately here.
    this.mboundView0 = (AppBarLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The only dirty bit, because there are no local fields.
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
    // No variables exist, so any id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags ends the pending state; there are no views to update.
      mDirtyFlags = 0;
    }
  }
}
