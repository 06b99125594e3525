/*
 * Concrete binding for activity_account_cancellation, with no variables or expressions.
 * mapBindings fills six slots: the root, the included toolbar binding and four id'd views. The
 * private constructor passes them to the parent's fields. The dirty flags only say whether a pass
 * is due. Invalidation, pending checks, the lifecycle owner and each pass are passed on to the
 * toolbar binding.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;

public class ActivityAccountCancellationBindingImpl extends ActivityAccountCancellationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Slot 0, the root, holds one layout_toolbar include, stored in slot 1.
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Id'd views take slots 2 to 5. For example, editTextPhoneCode is in slot 3, so the
    // constructor casts bindings[3] for it.
    sViewsWithIds.put(R.id.textViewPhone, 2);
    sViewsWithIds.put(R.id.editTextPhoneCode, 3);
    sViewsWithIds.put(R.id.textViewGetPhoneCode, 4);
    sViewsWithIds.put(R.id.materialButton, 5);
  }

  public ActivityAccountCancellationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityAccountCancellationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.branoto.zyydt.databinding.LayoutToolbarBinding) bindings[1]
        , (android.widget.EditText) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
    // here.
    setContainedBinding(this.appBarLayout);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full invalidate, separate from the 0x1 bit that onFieldChange sets.
      mDirtyFlags = 0x2L;
    }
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
    // With no flags of its own set, pending work can still sit in the toolbar binding.
    return appBarLayout.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0 of local slot 0 marks this binding dirty; any other change returns false.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBarLayout);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
