/*
 * Builds the concrete binding for activity_historical_ci. The static tables tell mapBindings where
 * the included toolbar and each view with an id sit in a 12-slot array, and the constructor casts
 * those slots into the parent's fields. The only mutable state is mDirtyFlags, guarded by
 * synchronized(this): invalidateAll and field-change callbacks set bits, hasPendingBindings reads
 * them, and executeBindings clears them. Since this layout binds nothing of its own, each rebind
 * pass just runs the toolbar binding.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHistoricalCiBindingImpl extends ActivityHistoricalCiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, and setIncludes places the layout_toolbar include found
        // inside it at slot 1. Slots 2 to 11 come from the id table below, giving 12 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.branoto.zyydt.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.branoto.zyydt.R.id.linearLayoutProvince, 2);
        sViewsWithIds.put(com.branoto.zyydt.R.id.textViewProvince, 3);
        sViewsWithIds.put(com.branoto.zyydt.R.id.linearLayoutYear, 4);
        sViewsWithIds.put(com.branoto.zyydt.R.id.textViewYear, 5);
        sViewsWithIds.put(com.branoto.zyydt.R.id.linearLayoutBatch, 6);
        sViewsWithIds.put(com.branoto.zyydt.R.id.textViewBatch, 7);
        sViewsWithIds.put(com.branoto.zyydt.R.id.linearLayoutSubject, 8);
        sViewsWithIds.put(com.branoto.zyydt.R.id.textViewSubject, 9);
        sViewsWithIds.put(com.branoto.zyydt.R.id.editText, 10);
        sViewsWithIds.put(com.branoto.zyydt.R.id.materialButton, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHistoricalCiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 12-slot array by index, using the include
        // table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHistoricalCiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding, with local id 0,
        // which is the single case in onFieldChange. Each cast index must match the put calls
        // above; for example, editText comes from slot 10.
        super(bindingComponent, root, 1
            , (com.branoto.zyydt.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar asks
        // for is scheduled through this binding.
        setContainedBinding(this.appBarLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Leaves the new binding with a full rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with flag 1, so any pending 0x1 is dropped. A full pass covers
                // the toolbar anyway, and the toolbar is also invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts pending work in either this binding or the toolbar. The lock is released
            // before the toolbar is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The base call covers only this binding, so the owner is also handed to the toolbar.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.branoto.zyydt.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.branoto.zyydt.databinding.LayoutToolbarBinding AppBarLayout, int fieldId) {
        // fieldId 0 sets flag 0x1 and returns true, so the base class schedules a rebind. For
        // example, 0x2 after construction becomes 0x3. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change raised during that pass sets
            // a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings are the only work done here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
