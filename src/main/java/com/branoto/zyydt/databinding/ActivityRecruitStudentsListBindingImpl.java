/*
 * Builds the list layout's binding, in which the toolbar include is nested inside a container view
 * in slot 1 rather than directly under the root. mapBindings fills 6 slots: the root, that
 * container, the toolbar binding, and three id'd views. The toolbar binding is local field 0. This
 * class forwards invalidation, pending checks, lifecycle owner and rebinds to it, and uses bit 0x1
 * for its changes and 0x2 for a full refresh.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.branoto.zyydt.R;

public class ActivityRecruitStudentsListBindingImpl extends ActivityRecruitStudentsListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // setIncludes(1, ...) places the include under the view in slot 1, not the root, and binds it
    // into slot 2. The remaining ids take slots 3 to 5, giving 6 slots in all.
    sIncludes.setIncludes(1, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewSearch, 3);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }
  private long mDirtyFlags = -1L;

  public ActivityRecruitStudentsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityRecruitStudentsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 covers the included toolbar binding. For example, slot 5 holds the
    // RecyclerView and slot 3 the search field.
    super(bindingComponent, root, 1
        , (LayoutToolbarBinding) bindings[2]
        , (RecyclerView) bindings[5]
        , (SwipeRefreshLayout) bindings[4]
        , (EditText) bindings[3]);
    // Registering as the container routes the toolbar binding's rebind requests through this
    // binding.
    setContainedBinding(this.appBarLayout);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    // The tags on slots 0 and 1, used only to find views during mapBindings, have been cleared;
    // the root then receives this binding as its tag.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full refresh, and the included binding is invalidated alongside.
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
    // Falls through to the toolbar binding, so pending work there also counts.
    return appBarLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding observes with the same lifecycle owner.
    appBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Accepts only a change on the included binding, local field 0, with field id 0. It records it
    // as bit 0x1.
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
    // After this binding's flags are cleared, the toolbar binding's own pending work is executed.
    executeBindingsOn(appBarLayout);
  }
}
