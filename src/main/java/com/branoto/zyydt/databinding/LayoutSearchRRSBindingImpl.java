/*
 * Binds the search list layout, whose root LinearLayout contains the toolbar search layout as a
 * child binding. The child is watched as local field 0: its changes set flag 0x1 here.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * child, so both bindings stay in step.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.branoto.zyydt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LayoutSearchRRSBindingImpl extends LayoutSearchRRSBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 5 matches the bindings array. The include entry says the view in slot 0 contains
    // layout_toolbar_search, whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar_search"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar_search});
    sViewsWithIds = new SparseIntArray();
    // These ids take slots 2 to 4, after the include's slot 1, for five slots in all.
    sViewsWithIds.put(R.id.recyclerViewTop, 2);
    sViewsWithIds.put(R.id.smartRefreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutSearchRRSBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutSearchRRSBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of watched fields, which is only the included appBarLayout binding.
    super(bindingComponent, root, 1
        , (LayoutToolbarSearchBinding) bindings[1]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[3]
        );
    // Links the included binding to this one, so a rebind it requests goes through this outer
    // binding.
    setContainedBinding(this.appBarLayout);
    // The root LinearLayout has no public field in the parent class, so it is kept here.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1 in the mapping at the end of the class, separate from the appBarLayout bit
        // 0x1. The child is invalidated on its own just below.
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
    // Asked after the lock is released; pending work in either binding makes the result true.
    if (appBarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same owner, so both observe under one lifecycle.
    appBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is appBarLayout, the only field watched.
    switch (localFieldId) {
        case 0 :
            return onChangeAppBarLayout((LayoutToolbarSearchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBarLayout(LayoutToolbarSearchBinding AppBarLayout, int fieldId) {
    // Only fieldId 0 sets flag 0x1 and reports a change; any other id leaves the flags as they
    // are.
    if (fieldId == 0) {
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
    // Runs the included binding's pending work after clearing this one's flags, so the toolbar
    // updates in the same pass.
    executeBindingsOn(appBarLayout);
  }

  /**
   * Declared after the methods that use it, which Java allows for fields. All bits set keeps
   * hasPendingBindings true until the first execute.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appBarLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
