/*
 * Fills four text views of a school row from the School in mSchool. setSchool sets bit 0x1 of
 * mDirtyFlags and invalidateAll sets 0x2, and each of them requests a rebind. executeBindings
 * later takes and clears those bits under the lock; if either bit is set, it copies the name,
 * province name, label and count into the views. The layout must supply the views at slots 0 to 4
 * of the mapBindings array.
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
import com.branoto.zyydt.bean.School;

public class ItemSelectingSubjectsSchoolBindingImpl extends ItemSelectingSubjectsSchoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemSelectingSubjectsSchoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0 and the text views at 1 to 4. No id map is given,
        // so each view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSelectingSubjectsSchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings writes every view, even before a School
        // is set; this replaces the all-ones starting value of mDirtyFlags.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted, the same id that setSchool reports through notifyPropertyChanged;
        // any other id returns false and changes nothing, and a non-School value for id 6 fails
        // the cast.
        if (6 == variableId) {
            setSchool((School) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSchool(@Nullable School school) {
        this.mSchool = school;
        synchronized(this) {
            // OR keeps any invalidateAll bit that has not yet been bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        School school = mSchool;
        String schoolName = null;
        String schoolProvinceName = null;
        String schoolLabel = null;
        int schoolCount = 0;
        // Mask 0x3 covers both bits: flags of 0x1 after setSchool or 0x2 after invalidateAll both
        // give a non-zero result, so all four views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null School the first three views get null and the count stays 0, so the last
            // view shows 0 followed by the fixed suffix; a count of 12 shows 12 with that suffix.
            if (school != null) {
                schoolName = school.getName();
                schoolProvinceName = school.getProvinceName();
                schoolLabel = school.getLabel();
                schoolCount = school.getCount();
            }
            TextViewBindingAdapter.setText(this.mboundView1, schoolName);
            TextViewBindingAdapter.setText(this.mboundView2, schoolProvinceName);
            TextViewBindingAdapter.setText(this.mboundView3, schoolLabel);
            TextViewBindingAdapter.setText(this.mboundView4, schoolCount + "\u4e2a\u4e13\u4e1a");
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
