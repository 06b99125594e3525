/*
 * Connects the subject-select layout to its binding through a four-slot array filled by one
 * mapBindings pass. Slot 0 is the root LinearLayout, slot 1 the included toolbar, and slots 2 and
 * 3 the RecyclerView and the button. This class has no expressions of its own, so its dirty flags
 * only mirror the toolbar binding, and every rebind step is forwarded to that binding.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;

public class ActivitySelectingSubjectsSelectBindingImpl extends ActivitySelectingSubjectsSelectBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots, matching the count given to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits directly in the root, slot 0, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
    // recyclerView maps to slot 2 and materialButton to slot 3, the indexes the private
    // constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.materialButton, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySelectingSubjectsSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * The local field count of 1 covers only the toolbar binding, observed as field id 0.
   */
  private ActivitySelectingSubjectsSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.branoto.zyydt.databinding.LayoutToolbarBinding) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    // Routes the toolbar's rebind requests through this binding.
    setContainedBinding(this.appBarLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used on the root LinearLayout.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after all fields are assigned; it turns the all-ones initial mDirtyFlags into 0x2 and
    // requests a rebind.
    invalidateAll();
  }

  /**
   * Sets bit 1, invalidates the toolbar as well, then asks for executeBindings to run.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    appBarLayout.invalidateAll();
    requestRebind();
  }

  /**
   * False only when mDirtyFlags is 0 and the toolbar has nothing pending.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appBarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Any id is accepted and ignored, and the result is true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Keeps the toolbar on the same lifecycle owner as this binding.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Field 0 is the toolbar; other ids return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeAppBarLayout((com.branoto.zyydt.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A whole-toolbar change (fieldId 0) sets bit 0 and returns true to request a rebind. For
   * example, 0x2 becomes 0x3. A single named property is ignored.
   */
  private boolean onChangeAppBarLayout(com.branoto.zyydt.databinding.LayoutToolbarBinding AppBarLayout, int fieldId) {
    // 0 means every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Resets the flags under the lock before the pass, so a later change sets them again, then
   * executes the toolbar's bindings.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBarLayout);
  }
  // dirty flag: bit 0 is appBarLayout, bit 1 is invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;
}
