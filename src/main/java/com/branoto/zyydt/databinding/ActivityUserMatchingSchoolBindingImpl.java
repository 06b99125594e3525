/*
 * Concrete binding for the school-matching layout: mapBindings turns the tree into fifteen slots,
 * and the private constructor casts slots 0 and 2 to 14 into the parent's fields. Slot 1, the
 * include container, only has its tag cleared. One flag word and the nested search toolbar binding
 * track pending work, and invalidation, lifecycle owner and execution are passed on to that
 * toolbar. The super call must run before the toolbar is linked and invalidated.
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
import androidx.viewpager.widget.ViewPager;
import com.branoto.zyydt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

public class ActivityUserMatchingSchoolBindingImpl extends ActivityUserMatchingSchoolBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fifteen slots: the view in slot 1 holds layout_toolbar_search, whose binding takes slot 2;
    // slot 0 is the drawer root.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, new String[] {"layout_toolbar_search"}, new int[] {2}, new int[] {R.layout.layout_toolbar_search});
    // Maps view ids to slots 3 to 14 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewScore, 3);
    sViewsWithIds.put(R.id.textViewYear, 4);
    sViewsWithIds.put(R.id.textViewScreening, 5);
    sViewsWithIds.put(R.id.tabLayout, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
    sViewsWithIds.put(R.id.imageButtonClose, 8);
    sViewsWithIds.put(R.id.chipGroupLevel, 9);
    sViewsWithIds.put(R.id.chipGroupNature, 10);
    sViewsWithIds.put(R.id.chipGroupType, 11);
    sViewsWithIds.put(R.id.chipGroupProvince, 12);
    sViewsWithIds.put(R.id.materialButtonCancel, 13);
    sViewsWithIds.put(R.id.materialButtonPositive, 14);
  }
  /**
   * Every bit is set at first, so work counts as pending until executeBindings zeroes the flags.
   */
  private long mDirtyFlags = -1L;

  public ActivityUserMatchingSchoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 15 must match the IncludedLayouts size, or the slot numbers above would overrun
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityUserMatchingSchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 matches onFieldChange. Because the slots follow the id table and the
    // parameters go alphabetically, some appear swapped: for example, textViewScreening is slot 5
    // while textViewYear is slot 4.
    super(bindingComponent, root, 1
        , (LayoutToolbarSearchBinding) bindings[2]
        , (ChipGroup) bindings[9]
        , (ChipGroup) bindings[10]
        , (ChipGroup) bindings[12]
        , (ChipGroup) bindings[11]
        , (DrawerLayout) bindings[0]
        , (ImageButton) bindings[8]
        , (MaterialButton) bindings[13]
        , (MaterialButton) bindings[14]
        , (TabLayout) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (ViewPager) bindings[7]);
    // Links the toolbar as contained, clears the mapping tags on slots 0 and 1, then stores this
    // binding on the root.
    setContainedBinding(this.appBarLayout);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    setRootTag(root);
    // Comes after super, since it invalidates appBarLayout.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any flags with 0x2, a full invalidation.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the nested toolbar as well, then schedules a rebind.
    appBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if its own flags are nonzero; otherwise the toolbar binding decides.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return appBarLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // True for any id; nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding shares this lifecycle owner.
    appBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 with field id 0 ORs in 0x1; all other changes return false.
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
      // Zeroes the flags first, so a change flagged while the toolbar binds survives to the next
      // pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBarLayout);
  }
}
