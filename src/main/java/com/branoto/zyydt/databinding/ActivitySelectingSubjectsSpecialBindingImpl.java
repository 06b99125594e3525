/*
 * Concrete binding for the activity_selecting_subjects_special layout. Views are collected into a
 * six-slot array and passed up to the parent's fields, and a single dirty-flag word tracks pending
 * work. No data is bound into these views. A rebind clears the flags and then rebinds the included
 * search toolbar. Invalidation, pending checks and the lifecycle owner are each forwarded to that
 * toolbar as well.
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

public class ActivitySelectingSubjectsSpecialBindingImpl extends ActivitySelectingSubjectsSpecialBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits start set, so hasPendingBindings is true from construction. Bit 0x1 records a
     * toolbar change and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots: 0 is the root LinearLayout, 1 is the included layout_toolbar_search, and 2
        // through 5 hold the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar_search",}, new int[] {1,}, new int[] {R.layout.layout_toolbar_search});
        sViewsWithIds = new SparseIntArray();
        // The ids go to slots 2 to 5 in layout order, so recyclerViewTop is slot 2 and
        // recyclerView is slot 5.
        sViewsWithIds.put(R.id.recyclerViewTop, 2);
        sViewsWithIds.put(R.id.recyclerViewBottom, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public ActivitySelectingSubjectsSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectingSubjectsSpecialBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's parameter order. recyclerView is the first view argument
        // yet comes from slot 5, and recyclerViewTop comes from slot 2. Keep these casts in step
        // with the slot map above.
        super(bindingComponent, root, 1
            , (LayoutToolbarSearchBinding) bindings[1]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[4]
            );
        // Makes the search toolbar a child binding of this one.
        this.setContainedBinding(this.appBarLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's plain tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the super call, because it uses appBarLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so a pending 0x1 bit is replaced by 0x2.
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
        // The child is asked after the lock is released.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout. Any id gets true back and no state changes.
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
                return onChangeAppBarLayout((LayoutToolbarSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(LayoutToolbarSearchBinding AppBarLayout, int fieldId) {
        // Field id 0 means the included binding changed as a whole. Only then is bit 0x1 set;
        // other ids are ignored.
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
            // Clearing under the lock before rebinding the child means changes that arrive
            // meanwhile set new bits and are kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarLayout);
    }
}
