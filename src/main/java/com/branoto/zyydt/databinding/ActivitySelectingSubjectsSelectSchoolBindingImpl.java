/*
 * Connects the school-selection layout to its binding. One mapBindings pass fills 15 slots using
 * the include table and the id table, and the private constructor hands the slots to the parent in
 * parameter order. Slot 0 holds the DrawerLayout and slot 1 a LinearLayout containing the plain
 * toolbar in slot 2, while slots 3 to 14 hold the views with ids. With no expressions of its own,
 * the class uses its dirty flags only to track the toolbar binding, and forwards invalidation,
 * pending checks, lifecycle and execution to it.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;

public class ActivitySelectingSubjectsSelectSchoolBindingImpl extends ActivitySelectingSubjectsSelectSchoolBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // 15 is the slot total and must match the size given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // Slot 1's view includes layout_toolbar, whose binding goes in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
    // Each slot number must match the constructor's indexes. For example, chipGroupNature is 10
    // and is read as bindings[10], and chipGroupProvince is 12 and is passed before chipGroupType
    // at 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerViewTop, 3);
    sViewsWithIds.put(R.id.textViewScreening, 4);
    sViewsWithIds.put(R.id.smartRefreshLayout, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.linearLayout, 7);
    sViewsWithIds.put(R.id.imageButtonClose, 8);
    sViewsWithIds.put(R.id.chipGroupLevel, 9);
    sViewsWithIds.put(R.id.chipGroupNature, 10);
    sViewsWithIds.put(R.id.chipGroupType, 11);
    sViewsWithIds.put(R.id.chipGroupProvince, 12);
    sViewsWithIds.put(R.id.materialButtonCancel, 13);
    sViewsWithIds.put(R.id.materialButtonPositive, 14);
  }
  // views
  @NonNull
  private final LinearLayout mboundView1;

  /**
   * mapBindings walks root once and returns the view array that the private constructor consumes.
   */
  public ActivitySelectingSubjectsSelectSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  /**
   * The local field count of 1 is for the toolbar binding, which is observed as field 0.
   */
  private ActivitySelectingSubjectsSelectSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.branoto.zyydt.databinding.LayoutToolbarBinding) bindings[2]
      , (com.google.android.material.chip.ChipGroup) bindings[9]
      , (com.google.android.material.chip.ChipGroup) bindings[10]
      , (com.google.android.material.chip.ChipGroup) bindings[12]
      , (com.google.android.material.chip.ChipGroup) bindings[11]
      , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
      , (android.widget.ImageButton) bindings[8]
      , (com.google.android.material.navigation.NavigationView) bindings[7]
      , (com.google.android.material.button.MaterialButton) bindings[13]
      , (com.google.android.material.button.MaterialButton) bindings[14]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    // Makes this the toolbar's container, so the toolbar's rebind requests go through this
    // binding.
    setContainedBinding(this.appBarLayout);
    // Clears the tags that mapBindings matched on the DrawerLayout and the LinearLayout.
    this.drawerLayout.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links the root to this binding for later lookups.
    setRootTag(root);
    // Must come after the fields are set because it uses appBarLayout. It overwrites the all-ones
    // start value with 0x2.
    invalidateAll();
  }

  /**
   * Sets bit 1, invalidates the toolbar, then schedules executeBindings.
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
   * Checks this binding's flags under the lock first, then the toolbar's pending state.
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
   * Stores nothing for any id and returns true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * The toolbar receives the same owner, keeping both bindings on one lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Reacts only to field 0, the toolbar; other ids return false.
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
   * Only fieldId 0 sets bit 0 and returns true, turning for example 0x2 into 0x3; other property
   * ids return false.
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
   * Zeroes the flags before the work, so a change made during the pass is recorded again. It then
   * runs the toolbar's bindings, the only work here.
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
