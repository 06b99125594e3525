/*
 * Binds the "me" fragment layout: a root frame holding sixteen id-tagged views plus one included
 * toolbar layout, with no variables of its own. The constructor maps the inflated view tree into
 * an 18-slot array, hands the views to the superclass, registers the included toolbar binding and
 * schedules a first rebind. Dirty state lives in mDirtyFlags, guarded by the binding's own lock.
 * Invalidation, pending checks, the lifecycle owner and execution are each passed on to the
 * included binding, so the two always rebind together.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.branoto.zyydt.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMeBindingImpl extends FragmentMeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root frame; it includes layout_toolbar_fragment, and that layout's binding
    // lands in slot 17.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar_fragment"}, new int[] {17}, new int[] {R.layout.layout_toolbar_fragment});
    // Maps each view id to its slot in the bindings array, so slots 1 to 16 are filled by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smartRefreshLayout, 1);
    sViewsWithIds.put(R.id.nestedScrollView, 2);
    sViewsWithIds.put(R.id.frameLayoutToolbar, 3);
    sViewsWithIds.put(R.id.imageViewHead, 4);
    sViewsWithIds.put(R.id.textViewName, 5);
    sViewsWithIds.put(R.id.frameLayoutVip, 6);
    sViewsWithIds.put(R.id.textViewLabel, 7);
    sViewsWithIds.put(R.id.imageButtonEdit, 8);
    sViewsWithIds.put(R.id.recyclerViewItem, 9);
    sViewsWithIds.put(R.id.linearLayoutVip, 10);
    sViewsWithIds.put(R.id.textViewVip, 11);
    sViewsWithIds.put(R.id.switchMaterial, 12);
    sViewsWithIds.put(R.id.linearLayoutFeedback, 13);
    sViewsWithIds.put(R.id.linearLayoutSettings, 14);
    sViewsWithIds.put(R.id.cardViewCustomerService, 15);
    sViewsWithIds.put(R.id.cardViewCustomerPhone, 16);
  }
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x2 before
   * any binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, a single observed slot at index 0 that onFieldChange checks.
    // Each cast must match the view type at its slot, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 1
        , (LayoutToolbarFragmentBinding) bindings[17]
        , (CardView) bindings[16]
        , (CardView) bindings[15]
        , (FrameLayout) bindings[3]
        , (FrameLayout) bindings[6]
        , (ImageButton) bindings[8]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[10]
        , (NestedScrollView) bindings[2]
        , (RecyclerView) bindings[9]
        , (SmartRefreshLayout) bindings[1]
        , (SwitchMaterial) bindings[12]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[11]);
    // Registers the included toolbar binding as a child of this one, so it is tied to this
    // binding's rebinds.
    setContainedBinding(this.appBarLayout);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the layout tag the library used to locate the root while mapping; the other captured
    // views are located by id.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full invalidation; bit 0x1 is left for the field change recorded in
      // onFieldChange.
      mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated too, since it keeps its own dirty flags.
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
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are clear.
    if (appBarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports every variable id as set.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included binding observes with the same lifecycle.
    appBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change (field id 0) on local slot 0 is accepted; that sets bit 0x1 (1 <<
    // 0). Anything else returns false, so no rebind follows.
    if (fieldId == 0 && localFieldId < 1) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears all flags before running the toolbar's bindings; a change flagged during that run
      // sets a bit again and is picked up by the next pass.
      mDirtyFlags = 0;
    }
    // Runs the toolbar binding's pending work inside this binding's pass.
    executeBindingsOn(appBarLayout);
  }
}
