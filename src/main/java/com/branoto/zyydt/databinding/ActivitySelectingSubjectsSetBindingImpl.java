/*
 * Concrete binding for the activity_selecting_subjects_set layout. It resolves the views into a
 * nine-slot array, hands them to the parent's fields, and keeps one dirty-flag word that decides
 * whether a rebind is pending. No value is ever written to a view of this layout. A rebind only
 * clears the flags and runs the included toolbar binding, and invalidation, pending checks and the
 * lifecycle owner are all passed on to that toolbar.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.branoto.zyydt.R;
import com.google.android.material.button.MaterialButton;

public class ActivitySelectingSubjectsSetBindingImpl extends ActivitySelectingSubjectsSetBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs. Bit 0x1 marks a toolbar change and 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        // Nine slots: index 0 is the root LinearLayout, index 1 is the included layout_toolbar,
        // and 2 through 8 are the views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar",}, new int[] {1,}, new int[] {R.layout.layout_toolbar});
        // Maps each view id to its slot. For example, textView2 lands in bindings[5], which the
        // constructor passes as the parent's textView2 argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout1, 2);
        sViewsWithIds.put(R.id.textView1, 3);
        sViewsWithIds.put(R.id.frameLayout2, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.frameLayout3, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.materialButton, 8);
    }

    public ActivitySelectingSubjectsSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 9 must match the size given to sIncludes and cover every index used in
        // the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectingSubjectsSetBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: frameLayout2 comes from
        // slot 4 and textView1 from slot 3. Changing a slot above means changing the matching cast
        // here. The 1 is the count of observed local fields.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[6]
            , (MaterialButton) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Registers the toolbar as a child binding, so it is rebound through this one.
        this.setContainedBinding(this.appBarLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag below then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because it calls appBarLayout, which the parent constructor must already have
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier 0x1 bit is dropped.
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
        // Queried outside the lock, so this binding does not hold its own monitor while it asks
        // the child.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables. Every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(LayoutToolbarBinding AppBarLayout, int fieldId) {
        // Only field id 0, a change to the included binding as a whole, marks this binding dirty.
        // Any other id returns false and leaves the flags alone.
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
            // Flags are cleared first, under the lock, so a change that arrives during the child
            // rebind sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        // Rebinding the toolbar is the only work done here.
        executeBindingsOn(appBarLayout);
    }
}
