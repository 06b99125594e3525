/*
 * Binds one UserMatchSchool to a row of six TextViews, and passes a close ImageButton and a
 * RecyclerView, found by id, to the superclass. setSchool stores the object, sets dirty bit 0x1
 * and asks for a rebind. executeBindings later takes and clears the flags under the lock, then
 * copies the school's fields into the views.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.UserMatchSchool;
import com.branoto.zyydt.utils.BindingUtilKt;

public class ItemUserMatchingSchoolCollectionBindingImpl extends ItemUserMatchingSchoolCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageButtonClose, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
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

    public ItemUserMatchingSchoolCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root, slots 1 to 6 are the bound TextViews, and slots 7 and 8 go to the
     * superclass. The final invalidateAll replaces the all-ones initial flags with 0x2.
     */
    private ItemUserMatchingSchoolCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[7]
            , (RecyclerView) bindings[8]);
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
        // Only variable id 6 is accepted, and other ids return false. A value that is not a
        // UserMatchSchool makes the cast throw ClassCastException.
        if (6 == variableId) {
            setSchool((UserMatchSchool) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSchool(@Nullable UserMatchSchool school) {
        this.mSchool = school;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll intact.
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
        // Taking and zeroing the flags in one locked block means a setSchool call during the pass
        // sets a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserMatchSchool school = mSchool;
        String schoolName = null;
        Integer schoolIs985 = null;
        Integer schoolIs211 = null;
        String schoolDualClassName = null;
        String schoolBelong = null;
        String schoolLabel = null;
        // Mask 0x3 covers both bits, so a full invalidation rebinds even if setSchool was never
        // called. A null school leaves every local null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (school != null) {
                schoolName = school.getName();
                schoolIs985 = school.is985();
                schoolIs211 = school.is211();
                schoolDualClassName = school.getDualClassName();
                schoolBelong = school.getBelong();
                schoolLabel = school.getLabel();
            }
            TextViewBindingAdapter.setText(this.mboundView1, schoolName);
            // safeUnbox maps null to 0, so setGone gets true for any value other than 1. For
            // example, is985 = 1 passes false, while 0, 2 or null pass true.
            BindingUtilKt.setGone(this.mboundView2, ViewDataBinding.safeUnbox(schoolIs985) != 1);
            BindingUtilKt.setGone(this.mboundView3, ViewDataBinding.safeUnbox(schoolIs211) != 1);
            BindingUtilKt.setGoneText(this.mboundView4, schoolDualClassName);
            TextViewBindingAdapter.setText(this.mboundView5, schoolBelong);
            TextViewBindingAdapter.setText(this.mboundView6, schoolLabel);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
