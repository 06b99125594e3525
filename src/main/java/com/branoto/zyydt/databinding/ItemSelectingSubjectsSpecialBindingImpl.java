/*
 * Writes the name and count of a SelectingSubjectsSpecial into two text views of a row. setBean
 * sets dirty bit 0x1 and invalidateAll sets 0x2, and each of them requests a rebind.
 * executeBindings takes and clears the flags under the lock; when either bit is set, it reads the
 * bean once and updates both views.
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
import com.branoto.zyydt.bean.SelectingSubjectsSpecial;

public class ItemSelectingSubjectsSpecialBindingImpl extends ItemSelectingSubjectsSpecialBinding {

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

    public ItemSelectingSubjectsSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0 and the two text views at 1 and 2, found by
        // their binding tags because no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSelectingSubjectsSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Only id 1, the id that setBean reports, is accepted; a value of any other type under
        // that id fails the cast.
        if (1 == variableId) {
            setBean((SelectingSubjectsSpecial) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable SelectingSubjectsSpecial bean) {
        this.mBean = bean;
        synchronized(this) {
            // OR keeps an invalidateAll bit that has not been bound yet.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; a bean set after the snapshot brings its own bit for the next
        // pass.
        SelectingSubjectsSpecial bean = mBean;
        String beanName = null;
        int beanCount = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves the name null and the count 0, so the second view shows 0
            // followed by the fixed suffix; a count of 7 shows 7 with the same suffix.
            if (bean != null) {
                beanName = bean.getName();
                beanCount = bean.getCount();
            }
            TextViewBindingAdapter.setText(this.mboundView1, beanName);
            TextViewBindingAdapter.setText(this.mboundView2, beanCount + "\u6240\u9662\u6821");
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
