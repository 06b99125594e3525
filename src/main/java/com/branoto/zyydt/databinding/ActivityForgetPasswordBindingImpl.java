/*
 * Builds the forget-password binding from an inflated tree with no includes and no variables. The
 * static id table gives seven views slots 1 to 7, mapBindings fills them in one walk, and the
 * private constructor casts each slot into its field. After that, the binding only tracks a dirty
 * flag under the instance lock.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.materialToolbar, 1);
    sViewsWithIds.put(R.id.editTextPhone, 2);
    sViewsWithIds.put(R.id.editTextPhoneCode, 3);
    sViewsWithIds.put(R.id.textViewGetPhoneCode, 4);
    sViewsWithIds.put(R.id.editTextPassword1, 5);
    sViewsWithIds.put(R.id.editTextPassword2, 6);
    sViewsWithIds.put(R.id.materialButton, 7);
  }

  public ActivityForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0 plus the seven id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The edit texts arrive as password1 from slot 5, password2 from slot 6, phone from 2 and
    // phone code from 3, so the slot number, not the argument position, ties each field to its
    // view.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag and covers the whole binding.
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

  /**
   * All bits are set at construction, so the binding reads as dirty until invalidateAll sets 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
