/*
 * Concrete binding for the school list layout: mapBindings turns the inflated tree into a 13-slot
 * array, and the private constructor casts each slot into a field of the parent class. A single
 * flag word records pending work. The only bindings to run belong to the included search toolbar,
 * so invalidation, pending checks, lifecycle owner and execution are all passed on to that nested
 * binding. The super call must come first in the constructor, because the steps after it read
 * appBarLayout.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.branoto.zyydt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySchoolListBindingImpl extends ActivitySchoolListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots match the count given to mapBindings; the include entry says that the view in
    // slot 1 holds layout_toolbar_search, whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, new String[] {"layout_toolbar_search"}, new int[] {2}, new int[] {R.layout.layout_toolbar_search});
    // Maps view ids to slots 3 to 12; slots 0 to 2 are filled by the root and by the include table
    // instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewScreening, 3);
    sViewsWithIds.put(R.id.smartRefreshLayout, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.imageButtonClose, 6);
    sViewsWithIds.put(R.id.chipGroupLevel, 7);
    sViewsWithIds.put(R.id.chipGroupNature, 8);
    sViewsWithIds.put(R.id.chipGroupType, 9);
    sViewsWithIds.put(R.id.chipGroupProvince, 10);
    sViewsWithIds.put(R.id.materialButtonCancel, 11);
    sViewsWithIds.put(R.id.materialButtonPositive, 12);
  }
  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
   * clears it; 0x1 marks a field change and 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks root and returns the slot array that the private constructor unpacks.
   */
  public ActivitySchoolListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySchoolListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single id 0 that onFieldChange accepts. Slot order is
    // not parameter order: for example, chipGroupProvince takes slot 10 and chipGroupType takes
    // slot 9, because the parameters go alphabetically while the slots follow the id table.
    super(bindingComponent, root, 1
        , (LayoutToolbarSearchBinding) bindings[2]
        , (ChipGroup) bindings[7]
        , (ChipGroup) bindings[8]
        , (ChipGroup) bindings[10]
        , (ChipGroup) bindings[9]
        , (DrawerLayout) bindings[0]
        , (ImageButton) bindings[6]
        , (MaterialButton) bindings[11]
        , (MaterialButton) bindings[12]
        , (RecyclerView) bindings[5]
        , (SmartRefreshLayout) bindings[4]
        , (TextView) bindings[3]);
    // Links the toolbar binding to this one as its container, before the tags on slots 0 and 1 are
    // cleared.
    setContainedBinding(this.appBarLayout);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    // Stores this binding on the root so it can be found from the view later.
    setRootTag(root);
    // Runs last, because it reaches appBarLayout, which is set only by the super call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the flags instead of ORing them, so a pending 0x1 change bit gives way to a full
      // rebind.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the toolbar as well, so the full rebind also covers the nested layout.
    appBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks its own flags under the lock first and asks the toolbar only when they are clear;
      // work pending on either side counts.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return appBarLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing, since the class has no variable fields to set.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the pair of local field 0 and field id 0 sets the change bit and returns true; any
    // other pair changes nothing and returns false.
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
      // Flags are cleared before the toolbar's bindings run, so a change flagged during that run
      // stays set for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBarLayout);
  }
}
