/*
 * Binds the activity_vip_order layout. An eleven-slot table lets mapBindings collect the root, the
 * included toolbar and nine id'd views. The constructor casts them into the parent's fields, links
 * the toolbar and forces the first pass. All change state is a single long of dirty bits used only
 * under this object's lock. Because no variables are bound, each pass clears the bits and executes
 * the toolbar's bindings.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.branoto.zyydt.R;
import com.google.android.material.button.MaterialButton;

public class ActivityVipOrderBindingImpl extends ActivityVipOrderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: 0 is the root, 1 is the included toolbar, and 2 to 10 are the views listed
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewPhone, 2);
    sViewsWithIds.put(R.id.textViewAddress, 3);
    sViewsWithIds.put(R.id.textViewSchool, 4);
    sViewsWithIds.put(R.id.recyclerViewTop, 5);
    sViewsWithIds.put(R.id.textViewTime, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.checkbox, 8);
    sViewsWithIds.put(R.id.textViewAgreement, 9);
    sViewsWithIds.put(R.id.materialButton, 10);
  }
  /**
   * -1 marks the new binding fully dirty. Later values are 0x2 for invalidate everything, 0x1 for
   * a toolbar change, or 0 when clean.
   */
  private long mDirtyFlags = -1L;

  public ActivityVipOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityVipOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and field order differ. For example, checkbox is bindings[8] and the button is
    // bindings[10], while recyclerViewTop (slot 5) sits above recyclerView (slot 7) in the layout
    // walk.
    super(bindingComponent, root, 1
        , (LayoutToolbarBinding) bindings[1]
        , (CheckBox) bindings[8]
        , (MaterialButton) bindings[10]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]);
    // Registers this binding as the toolbar's container so toolbar rebinds pass through here.
    setContainedBinding(this.appBarLayout);
    ((View) bindings[0]).setTag(null);
    // Saves this binding as the root view's tag for later lookup from the view.
    setRootTag(root);
    // Placed last so the first pass runs only once every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-invalidation bit is written before the toolbar is invalidated and the rebind
      // requested, so the pass is owed when it runs.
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
    // Pending work in the toolbar counts when this binding's own bits are zero.
    return appBarLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores the id and the value and always reports success.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the whole-toolbar notification (local slot 0, field id 0) sets 0x1 and returns true;
    // all others are refused.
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
      // Bits are cleared before the toolbar executes, so anything it signals meanwhile survives to
      // the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBarLayout);
  }
}
