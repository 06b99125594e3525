/*
 * Binds a theme item layout whose root is a card view holding an image view and a check image
 * view, with no data variables. The public constructor maps the inflated hierarchy into a
 * three-slot array. The private constructor hands the two image views to the superclass, keeps the
 * root card, then marks everything dirty. Because there are no expressions, executeBindings only
 * clears the dirty bits that invalidateAll sets, and hasPendingBindings reads those same bits
 * under the instance lock.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;

public class ItemThemeBindingImpl extends ItemThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 of the bindings array receive these views; slot 0 holds the root card.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.imageViewCheck, 2);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public ItemThemeBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The count 3 sizes the array for the root plus the two id-mapped image views.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
                , (com.branoto.zyydt.widget.ImageView160t100) bindings[1]
                , (android.widget.ImageView) bindings[2]
                );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag on the root card once mapping has found it.
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Makes the first frame go through executeBindings even though nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this layout has, the catch-all for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
