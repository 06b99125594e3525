/*
 * Writes six SchoolMatch values into six TextViews under a LinearLayout root. Year, admission
 * batch and group name appear as plain text, and minimum score, minimum rank and admission number
 * appear as ints behind fixed prefixes. setBean and invalidateAll set dirty bits 0x1 and 0x2 and
 * request a rebind. executeBindings reads and clears them under the lock, and refreshes all six
 * views if either is set.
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
import com.branoto.zyydt.bean.SchoolMatch;

public class ItemUserMatchingSchoolMajorContentBindingImpl extends ItemUserMatchingSchoolMajorContentBinding {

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
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ItemUserMatchingSchoolMajorContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, hold the root plus six TextViews, none of them found by id
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemUserMatchingSchoolMajorContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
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
        // Only id 1 is accepted; other ids return false to tell the caller the variable is not
        // handled here.
        if (1 == variableId) {
            setBean((SchoolMatch) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable SchoolMatch bean) {
        this.mBean = bean;
        synchronized(this) {
            // Setting bit 0x1 with OR keeps any pending full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then reset: a setBean during the pass sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SchoolMatch bean = mBean;
        String beanYear = null;
        String beanAdmissionBatch = null;
        String beanGroupName = null;
        // The int locals default to 0, so a null bean shows 0 after each prefix rather than null,
        // while the three String views get null text.
        int beanMinScore = 0;
        int beanMinRank = 0;
        int beanAdmissionNumber = 0;
        // Mask 0x3 covers both the bean bit and the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                beanYear = bean.getYear();
                beanAdmissionBatch = bean.getAdmissionBatch();
                beanGroupName = bean.getGroupName();
                beanMinScore = bean.getMinScore();
                beanMinRank = bean.getMinRank();
                beanAdmissionNumber = bean.getAdmissionNumber();
            }
            TextViewBindingAdapter.setText(this.mboundView1, beanYear);
            TextViewBindingAdapter.setText(this.mboundView2, beanAdmissionBatch);
            TextViewBindingAdapter.setText(this.mboundView3, beanGroupName);
            // Concatenation formats the int in decimal; for example, a minimum score of 612
            // appears as the prefix followed by 612.
            TextViewBindingAdapter.setText(this.mboundView4, "\u6700\u4f4e\u5206\uff1a" + beanMinScore);
            TextViewBindingAdapter.setText(this.mboundView5, "\u6700\u4f4e\u4f4d\u6b21\uff1a" + beanMinRank);
            TextViewBindingAdapter.setText(this.mboundView6, "\u5f55\u53d6\u4eba\u6570\uff1a" + beanAdmissionNumber);
        }
    }

    /**
     * Any nonzero value counts as pending in hasPendingBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
