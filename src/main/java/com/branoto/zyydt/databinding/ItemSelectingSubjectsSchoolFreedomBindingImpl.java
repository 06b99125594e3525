/*
 * Binds only the School name into one text view, using the same dirty-bit scheme as the plain
 * school row. setSchool sets 0x1 and invalidateAll sets 0x2, and executeBindings clears the flags
 * under the lock and writes the name when either bit is set. The down image and the list are found
 * by id and passed up as public fields, with no value bound to them.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.School;

public class ItemSelectingSubjectsSchoolFreedomBindingImpl extends ItemSelectingSubjectsSchoolFreedomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids place views that have no binding expression at slots 2 and 3; slot 0 is the
        // root and slot 1 is the name text view.
        sViewsWithIds.put(R.id.imageViewDown, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemSelectingSubjectsSchoolFreedomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all, matching indexes 0 to 3 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSelectingSubjectsSchoolFreedomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Only id 6 is handled; any other id returns false and changes nothing.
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
            // The snapshot and the clear happen together under the lock, so a setSchool that
            // arrives after this point sets a bit that survives to the next pass.
            mDirtyFlags = 0;
        }
        School school = mSchool;
        String schoolName = null;
        // Either 0x1 or 0x2 passes the 0x3 mask; a null School writes null into the text view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (school != null) {
                schoolName = school.getName();
            }
            TextViewBindingAdapter.setText(this.mboundView1, schoolName);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
