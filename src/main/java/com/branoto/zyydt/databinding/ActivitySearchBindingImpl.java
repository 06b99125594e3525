/*
 * Concrete binding for the search layout: mapBindings fills a three-slot array, and the
 * constructor casts the slots into the parent's two fields. A flag word, together with the nested
 * toolbar binding, decides whether binding work is pending. The toolbar is the only part with
 * bindings to run, so each invalidation, lifecycle and execution call is passed on to it.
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

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Here the include sits on the root itself, slot 0, and its binding takes slot 1; viewPager
    // takes slot 2, so there are three slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar_search"}, new int[] {1}, new int[] {R.layout.layout_toolbar_search});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 2);
  }
  /**
   * All bits set, so work counts as pending from construction until executeBindings resets the
   * flags to zero.
   */
  private long mDirtyFlags = -1L;

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LayoutToolbarSearchBinding) bindings[1]
        , (ViewPager2) bindings[2]);
    // Links the toolbar as a contained binding; then the root's mapping tag is cleared, and the
    // root is tagged with this binding.
    setContainedBinding(this.appBarLayout);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Must follow the super call, since it invalidates appBarLayout.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full invalidation; a later onFieldChange ORs in 0x1.
      mDirtyFlags = 0x2L;
    }
    appBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if either this binding's flags or the toolbar binding still have work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return appBarLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without keeping the value.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so the toolbar binding runs under the same lifecycle as this
    // one.
    appBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 with field id 0 marks the binding dirty; every other pair returns false.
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
      // Clears the flags, then runs the pending bindings of the nested toolbar.
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBarLayout);
  }
}
