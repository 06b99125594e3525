/*
 * Maps the refresh-list layout into a two-slot array and passes the SmartRefreshLayout root and
 * RecyclerView to the parent. It keeps one dirty flag that the constructor sets and
 * executeBindings clears, with no variables or watched fields.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branoto.zyydt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LayoutSRBindingImpl extends LayoutSRBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView needs an id entry. The root takes slot 0, so mapBindings gets a size
    // of 2.
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  /**
   * All bits set means pending until the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutSRBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutSRBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[0]
        );
    // Clears the mapping tag on the root before setRootTag records this binding there.
    this.smartRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit in use; invalidateAll narrows the initial all-ones value to it.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock keeps hasPendingBindings consistent with this reset.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
