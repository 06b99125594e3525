/*
 * Builds the major layout's binding, which contains the included layout_toolbar_collection as a
 * child binding. The static include table tells mapBindings to bind that include into slot 1,
 * while the tab layout and pager take slots 2 and 3. The child is registered as local field 0.
 * Through that field, invalidation, pending checks, lifecycle owner and rebinds are all forwarded
 * to it. Two dirty bits are used: 0x1 for a change reported by the child and 0x2 for a full
 * invalidate.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import com.branoto.zyydt.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityMajorBindingImpl extends ActivityMajorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include table has 4 slots, matching the array size passed to mapBindings. setIncludes(0,
    // ...) says the root, slot 0, contains one include whose binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar_collection"}, new int[] {1}, new int[] {R.layout.layout_toolbar_collection});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }
  private long mDirtyFlags = -1L;

  public ActivityMajorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityMajorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is registered. It is the included binding, watched so its changes reach
    // onFieldChange as local field 0.
    super(bindingComponent, root, 1
        , (LayoutToolbarCollectionBinding) bindings[1]
        , (TabLayout) bindings[2]
        , (ViewPager2) bindings[3]);
    // Makes this binding the container of the toolbar binding, so the child's rebind requests go
    // through this binding's rebind.
    setContainedBinding(this.appBarLayout);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full refresh. 0x1 is kept for changes arriving from the child through
      // onFieldChange.
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated too; otherwise only this binding would rebind and the toolbar's own
    // expressions would keep stale values.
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
    // Own flags are checked first. If they are clear, the answer depends on whether the included
    // binding still has work.
    return appBarLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same lifecycle as its parent.
    appBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change on local field 0, the included binding, with field id 0 is accepted. Any other
    // pair returns false and sets no bit.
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
    // The flags are cleared first, then the child's pending bindings run within the same pass.
    executeBindingsOn(appBarLayout);
  }
}
