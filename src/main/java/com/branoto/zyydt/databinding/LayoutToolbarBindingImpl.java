/*
 * Fills the toolbar binding from six slots. The AppBarLayout root is slot 0, and the id table maps
 * the image, toolbar, title, end text and plain view to slots 1 through 5. It has no variables and
 * no observed fields. Its dirty state therefore only ever holds bit 0x1 for a full invalidation,
 * and executeBindings does nothing beyond clearing it. When this layout is included by a parent,
 * the parent's invalidateAll and executeBindingsOn are what drive it.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No nested includes inside this layout.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewToolbar, 1);
    sViewsWithIds.put(R.id.materialToolbar, 2);
    sViewsWithIds.put(R.id.textViewToolbar, 3);
    sViewsWithIds.put(R.id.textViewEnd, 4);
    sViewsWithIds.put(R.id.viewToolbar, 5);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields. textViewEnd comes from slot 4 and textViewToolbar from slot 3, the reverse
    // of the table order, because the superclass takes them in that sequence.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[0]
        , (ImageView) bindings[1]
        , (MaterialToolbar) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (View) bindings[5]);
    // The root view is the appBarLayout field itself, so its binding tag is cleared through that
    // field.
    this.appBarLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no local fields, bit 0x1 is the only one in use.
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
    // The layout declares no variables, so every id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed objects, no field change can ever mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to bind. Zeroing the flags is what makes hasPendingBindings report false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
