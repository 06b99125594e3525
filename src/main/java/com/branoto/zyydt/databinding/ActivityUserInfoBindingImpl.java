/*
 * Concrete binding for the user info layout: mapBindings fills twelve slots, and the private
 * constructor casts them into the eleven parent fields. Slot 0, the root, is used only for
 * tagging. A flag word and the included toolbar binding track whether any work is pending. The
 * toolbar holds the only bindings, so invalidation, lifecycle owner and execution are passed on to
 * it.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.branoto.zyydt.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots: 0 is the root holding the layout_toolbar include, 1 is its binding, and 2 to
    // 11 come from the id table.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewAddress, 2);
    sViewsWithIds.put(R.id.imageViewAddress, 3);
    sViewsWithIds.put(R.id.linearLayoutPhone, 4);
    sViewsWithIds.put(R.id.textViewPhone, 5);
    sViewsWithIds.put(R.id.linearLayoutPassword, 6);
    sViewsWithIds.put(R.id.textViewIsSetPassword, 7);
    sViewsWithIds.put(R.id.linearLayoutSchool, 8);
    sViewsWithIds.put(R.id.textViewSchool, 9);
    sViewsWithIds.put(R.id.editTextClass, 10);
    sViewsWithIds.put(R.id.editTextName, 11);
  }
  /**
   * -1 sets every bit, so hasPendingBindings is true until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 12 must match the IncludedLayouts size, so that every slot in the table exists
    // in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are mapped out of order against the alphabetical parameters; for example,
    // editTextClass is slot 10 and imageViewAddress is slot 3, while linearLayoutPassword (slot 6)
    // comes before linearLayoutPhone (slot 4).
    super(bindingComponent, root, 1
        , (LayoutToolbarBinding) bindings[1]
        , (EditText) bindings[10]
        , (EditText) bindings[11]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[9]);
    // Registers this binding as the container of the toolbar binding, then swaps the root's
    // mapping tag for this binding.
    setContainedBinding(this.appBarLayout);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after super has set appBarLayout, which it invalidates.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2 outright, so a full invalidation replaces any earlier flags.
      mDirtyFlags = 0x2L;
    }
    appBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true on its own flags; otherwise it asks the toolbar.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return appBarLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every id and keeps no value.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner given here also governs the toolbar binding.
    appBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field id 0 of local field 0 sets bit 0x1 and returns true.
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
      // Flags are zeroed before the toolbar's bindings run, so a change during that run is kept.
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBarLayout);
  }
}
