/*
 * Concrete binding for the title item: it maps the inflated frame layout and its text view, then
 * runs an empty binding pass because the layout has no variables. invalidateAll,
 * hasPendingBindings and executeBindings share the dirty flags field and touch it only inside a
 * lock on this instance. invalidateAll sets the single flag and requests a rebind, and
 * executeBindings resets it to zero.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;

public class ItemTitleBindingImpl extends ItemTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The text view lands in slot 1 of the bindings array, after the root in slot 0.
        sViewsWithIds.put(R.id.textView, 1);
    }

    public ItemTitleBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Two slots: the root frame layout plus the text view.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                );
        // The root is the superclass frameLayout field, so its tag is cleared through that
        // reference.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
