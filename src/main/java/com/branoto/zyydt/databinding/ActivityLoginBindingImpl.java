/*
 * Builds the login layout's binding by walking the inflated view tree once. Each view whose id
 * appears in sViewsWithIds goes into a slot of an 11-element array, and those slots fill the
 * parent's final fields. The layout has no variables or observed fields, so binding comes down to
 * one dirty flag. The constructor sets it through invalidateAll, executeBindings clears it, and
 * hasPendingBindings reports whether that clearing has happened yet.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use
    // slots 1 to 10, which is why mapBindings is asked for 11 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.materialToolbar, 1);
    sViewsWithIds.put(R.id.editTextPhone, 2);
    sViewsWithIds.put(R.id.editTextPhoneCode, 3);
    sViewsWithIds.put(R.id.materialButtonCode, 4);
    sViewsWithIds.put(R.id.textViewPassword, 5);
    sViewsWithIds.put(R.id.materialButton, 6);
    sViewsWithIds.put(R.id.checkbox, 7);
    sViewsWithIds.put(R.id.textViewAgreement1, 8);
    sViewsWithIds.put(R.id.textViewAgreement2, 9);
    sViewsWithIds.put(R.id.textViewAgreement3, 10);
  }
  /**
   * Starts with every bit set, so the binding counts as pending from the start; the constructor's
   * invalidateAll then narrows it to 0x1, the only bit this layout uses.
   */
  private long mDirtyFlags = -1L;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are registered because nothing in the layout is observed. Each cast picks a
    // view by its slot from the table above, for example slot 7 for the checkbox and slot 4 for
    // materialButtonCode.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[7]
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[4]
        , (MaterialToolbar) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so the library can later look the binding up from that
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is set under the same lock that executeBindings uses to clear it. requestRebind
      // then schedules the rebind instead of running it inline.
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
    // Returns true for any id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag, because no expressions write to the views.
      mDirtyFlags = 0;
    }
  }
}
