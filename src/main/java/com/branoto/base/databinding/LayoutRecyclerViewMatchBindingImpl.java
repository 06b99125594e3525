/*
 * Concrete binding for layout_recycler_view_match, with no variables or expressions. Its single
 * dirty flag only records whether the first, empty binding pass is still due.
 */
package com.branoto.base.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutRecyclerViewMatchBindingImpl extends LayoutRecyclerViewMatchBinding {
  private long mDirtyFlags = -1L;

  public LayoutRecyclerViewMatchBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot to fill: the view at index 0 becomes the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private LayoutRecyclerViewMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
    // Clears the binding tag once mapping is done; setRootTag then stores this binding on the
    // root.
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    mDirtyFlags = 0x1L;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirtyFlags != 0;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to evaluate, so clearing the flag is the whole pass.
    mDirtyFlags = 0;
  }
}
