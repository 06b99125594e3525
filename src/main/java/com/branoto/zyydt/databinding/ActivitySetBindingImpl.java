/*
 * Concrete binding for the activity_set layout. It collects fifteen entries, namely the root, the
 * included toolbar and thirteen views with ids, and passes them to the parent's fields. A single
 * dirty-flag word decides whether a rebind is pending. Nothing is bound into this layout's own
 * views. Rebinding clears the flags and rebinds the toolbar, and invalidation, pending checks and
 * the lifecycle owner are passed on to the toolbar too.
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

public class ActivitySetBindingImpl extends ActivitySetBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Begins with all bits set, so pending bindings are reported from construction on. 0x1 marks a
     * toolbar change and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        // Fifteen slots: 0 is the root LinearLayout, 1 is the included layout_toolbar, and 2
        // through 14 are the thirteen views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar",}, new int[] {1,}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, not field order. For example, frameLayoutTheme is slot 2 and
        // materialButton is slot 14.
        sViewsWithIds.put(R.id.frameLayoutTheme, 2);
        sViewsWithIds.put(R.id.textViewTheme, 3);
        sViewsWithIds.put(R.id.frameLayoutAccountCancellation, 4);
        sViewsWithIds.put(R.id.textViewAccountCancellation, 5);
        sViewsWithIds.put(R.id.frameLayoutAccountAgreement, 6);
        sViewsWithIds.put(R.id.frameLayoutAccountPrivacy, 7);
        sViewsWithIds.put(R.id.frameLayoutAccountChildren, 8);
        sViewsWithIds.put(R.id.frameLayoutAbout, 9);
        sViewsWithIds.put(R.id.frameLayoutVersion, 10);
        sViewsWithIds.put(R.id.textViewVersion, 11);
        sViewsWithIds.put(R.id.frameLayoutCache, 12);
        sViewsWithIds.put(R.id.textViewCache, 13);
        sViewsWithIds.put(R.id.materialButton, 14);
    }

    public ActivitySetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 passed here must equal the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, not the slots.
        // frameLayoutAbout, the first FrameLayout argument, is read from slot 9, while
        // frameLayoutTheme, in slot 2, is the seventh. A mismatch here would put the wrong view
        // into a field, or fail on a cast between FrameLayout and TextView.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[10]
            , (MaterialButton) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            );
        // Registers the toolbar as a child binding driven by this one.
        this.setContainedBinding(this.appBarLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the super constructor has assigned appBarLayout, which invalidateAll
        // dereferences.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so only the 0x2 bit remains after this.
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
        // The toolbar is checked without holding this binding's lock.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // activity_set has no variables. Every id yields true and nothing is stored.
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
        // Only field id 0, the whole included binding, sets bit 0x1 and returns true. Other ids
        // are ignored.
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
            // Cleared under the lock before the child runs, so any change raised during that
            // rebind sets new bits that survive.
            mDirtyFlags = 0;
        }
        // Rebinding the toolbar is the whole of the work.
        executeBindingsOn(appBarLayout);
    }
}
