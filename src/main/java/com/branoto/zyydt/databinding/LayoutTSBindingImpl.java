/*
 * Binds a layout whose root LinearLayout holds an included toolbar layout and a RecyclerView, and
 * it declares no variables of its own. The static tables tell mapBindings where to put each view:
 * the root goes to slot 0, the included toolbar binding to slot 1 and the RecyclerView to slot 2.
 * The private constructor then casts those slots into the superclass fields. One dirty-flag long
 * is guarded by the instance lock. Bit 0x1 records a change reported by the included toolbar
 * binding, and bit 0x2 records a full invalidation. Each rebind clears both bits and then pushes
 * the included binding.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.branoto.zyydt.R;

public class LayoutTSBindingImpl extends LayoutTSBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots in all. The layout_toolbar include hangs off slot 0, the root, and its binding
    // is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView needs an id lookup, because the root is always slot 0.
    sViewsWithIds.put(R.id.recyclerView, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * All bits start set, so anything that checks before the constructor finishes sees pending work.
   * invalidateAll then narrows the value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutTSBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutTSBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for watching the included toolbar binding.
    super(bindingComponent, root, 1
        , (LayoutToolbarBinding) bindings[1]
        , (RecyclerView) bindings[2]);
    // Registers the toolbar binding as a child, so it is tracked as part of this binding.
    setContainedBinding(this.appBarLayout);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that executeBindings runs once before the first frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 sits just above field 0's bit (1 << 0 = 0x1), so a full invalidation never overlaps a
      // toolbar-change mark.
      mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too. Without this, it would not rebind along with its
    // parent.
    appBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still owed by the child counts as pending for this binding as well.
    if (appBarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is accepted and the value is ignored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes under the same lifecycle as this one.
    appBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // fieldId 0 is the data binding all-properties notification. Only local field 0, the toolbar,
    // is tracked. Example: localFieldId 0 sets bit 1 << 0 = 0x1, and true requests a rebind.
    if (fieldId == 0 && localFieldId < 1) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the work runs, so a change that arrives mid-pass marks the
      // binding dirty again instead of being lost.
      mDirtyFlags = 0;
    }
    // This binding has no expressions of its own, so the only work is to run the included
    // binding's pending bindings.
    executeBindingsOn(appBarLayout);
  }
}
