/*
 * Builds the historical school binding from an inflated tree whose root is a DrawerLayout. The
 * toolbar include sits not in the root but in a LinearLayout at slot 1, kept privately as
 * mboundView1. mapBindings fills a 15-slot array in one walk, and the private constructor casts
 * each slot into its field. No variables are bound, so the work is tracking mDirtyFlags under the
 * instance lock and passing invalidation, pending checks, the lifecycle owner and rebinds to the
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

public class ActivityHistoricalSchoolBindingImpl extends ActivityHistoricalSchoolBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The include's parent is slot 1, the LinearLayout, and the include itself takes slot 2; the
    // id'd views follow at 3 to 14.
    sIncludes.setIncludes(1, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView1, 3);
    sViewsWithIds.put(R.id.textView2, 4);
    sViewsWithIds.put(R.id.textViewScreening, 5);
    sViewsWithIds.put(R.id.smartRefreshLayout, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.imageButtonClose, 8);
    sViewsWithIds.put(R.id.chipGroupLevel, 9);
    sViewsWithIds.put(R.id.chipGroupNature, 10);
    sViewsWithIds.put(R.id.chipGroupType, 11);
    sViewsWithIds.put(R.id.chipGroupProvince, 12);
    sViewsWithIds.put(R.id.materialButtonCancel, 13);
    sViewsWithIds.put(R.id.materialButtonPositive, 14);
  }
  /**
   * The LinearLayout holding the toolbar include; it is not in the id table, so it is taken from
   * slot 1 by position.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityHistoricalSchoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityHistoricalSchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // drawerLayout reads slot 0, the root, and the chip groups read 9, 10, 12, 11 because the
    // arguments follow alphabetical field order.
    super(bindingComponent, root, 1
        , (com.branoto.zyydt.databinding.LayoutToolbarBinding) bindings[2]
        , (com.google.android.material.chip.ChipGroup) bindings[9]
        , (com.google.android.material.chip.ChipGroup) bindings[10]
        , (com.google.android.material.chip.ChipGroup) bindings[12]
        , (com.google.android.material.chip.ChipGroup) bindings[11]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.ImageButton) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    setContainedBinding(this.appBarLayout);
    // Clears the tags on the root and on the slot-1 layout once mapBindings has used them to find
    // the views.
    this.drawerLayout.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind; toolbar changes set 0x1 in onFieldChange.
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
    // Only the toolbar binding, local field 0, with fieldId 0, makes this binding dirty; every
    // other change returns false.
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
