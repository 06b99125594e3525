/*
 * Shows a SchoolRank in two text views inside a linear root. setSchoolRank stores the value and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings, run by the base class after
 * requestRebind, takes and clears the bits under the object lock and copies the rank string and
 * type string into the text views. The setter, hasPendingBindings and executeBindings share state
 * only through mDirtyFlags, so every access to it is synchronized.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branoto.zyydt.bean.SchoolRank;

public class ItemSchoolRankBindingImpl extends ItemSchoolRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemSchoolRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout passed up as the public field, and 1 and 2 are
        // the rank and type text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSchoolRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.linearLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, so both texts
        // start as null until a SchoolRank arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set reports pending work, including the initial 0x2 before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 maps to a setter here; the same id is used for notifyPropertyChanged below.
        if (7 == variableId) {
            setSchoolRank((SchoolRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchoolRank(@Nullable SchoolRank SchoolRank) {
        this.mSchoolRank = SchoolRank;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass is sure to
            // see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bundleTypeString = null;
        SchoolRank schoolRank = mSchoolRank;
        String bundleRankString = null;

        // Both getters are read only for a non-null SchoolRank; for null, both views get null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (schoolRank != null) {
                    // read schoolRank.typeString
                    bundleTypeString = schoolRank.getTypeString();
                    // read schoolRank.rankString
                    bundleRankString = schoolRank.getRankString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // View 1 receives the rank string and view 2 the type string.
            TextViewBindingAdapter.setText(this.mboundView1, bundleRankString);
            TextViewBindingAdapter.setText(this.mboundView2, bundleTypeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schoolRank
        flag 1 (0x2L): null
    flag mapping end*/
}
