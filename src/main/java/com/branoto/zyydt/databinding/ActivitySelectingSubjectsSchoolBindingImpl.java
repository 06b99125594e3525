/*
 * Connects the school-list layout to its binding. A static table maps view ids to slots,
 * mapBindings walks the root once to fill a 15-slot array, and the private constructor passes
 * those slots to the parent in its parameter order. Slot 0 holds the DrawerLayout, slot 1 a
 * LinearLayout holding the included search toolbar in slot 2, and slots 3 to 14 hold the views
 * with ids. This class binds no expressions of its own, so its dirty flags only track the toolbar
 * binding, and invalidation, pending checks, lifecycle and execution are forwarded to that
 * binding.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;

public class ActivitySelectingSubjectsSchoolBindingImpl extends ActivitySelectingSubjectsSchoolBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // 15 is the total slot count and must equal the size passed to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The view in slot 1 contains one include of layout_toolbar_search, and its binding goes in
    // slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_search"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_search});
    // These numbers must match the indexes the private constructor reads. For example,
    // chipGroupType is slot 11 and chipGroupProvince is slot 12, but the constructor passes 12
    // before 11 because the parent lists Province before Type.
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
   * mapBindings scans root for the tagged views and the views with ids, and returns them as the
   * array that the private constructor unpacks.
   */
  public ActivitySelectingSubjectsSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  /**
   * The 1 passed up is the local field count: one observed field, id 0, which is the included
   * toolbar handled in onFieldChange.
   */
  private ActivitySelectingSubjectsSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.branoto.zyydt.databinding.LayoutToolbarSearchBinding) bindings[2]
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
    // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
    // through this binding.
    setContainedBinding(this.appBarLayout);
    // Clears the tags that mapBindings used to find these views, which frees them for other uses.
    this.drawerLayout.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root with this binding so that later lookups on the root return it.
    setRootTag(root);
    // Runs last, after every field is set, because it touches appBarLayout and requests a rebind.
    // It also replaces the all-ones starting value of mDirtyFlags with 0x2.
    invalidateAll();
  }

  /**
   * Sets bit 1 here, invalidates the toolbar binding, then schedules an executeBindings pass.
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
   * True while any dirty bit is set here or the toolbar still has work. With mDirtyFlags at 0 and
   * a clean toolbar, it returns false.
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
   * Returns true for every id and stores nothing, since this class declares no variable fields.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Gives the toolbar the same owner, so both bindings observe under one lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Only local field 0, the included toolbar, is observed; any other id reports no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeAppBarLayout((com.branoto.zyydt.databinding.LayoutToolbarSearchBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0 and requests a rebind only when fieldId is 0, and returns false for a single named
   * property. Example: the flags are 0x2 after construction, and a whole-toolbar change makes them
   * 0x3.
   */
  private boolean onChangeAppBarLayout(com.branoto.zyydt.databinding.LayoutToolbarSearchBinding AppBarLayout, int fieldId) {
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
   * Clears the flags first, under the lock, so a change that arrives during the pass sets its bits
   * again and is kept. It then runs the toolbar's pending bindings, which is the only work here.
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
