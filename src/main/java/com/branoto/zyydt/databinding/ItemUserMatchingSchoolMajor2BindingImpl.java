/*
 * Shows four SchoolMatch fields in four TextViews under a LinearLayout root. setBean stores the
 * bean, sets dirty bit 0x1, fires property id 1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock. When either bit is set, it
 * writes the group code, level name, count and lowest score, three of them after fixed text
 * prefixes.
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

public class ItemUserMatchingSchoolMajor2BindingImpl extends ItemUserMatchingSchoolMajor2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id alone; all five views come from binding slots 0 to 4.
     */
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

    public ItemUserMatchingSchoolMajor2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemUserMatchingSchoolMajor2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full pass, and it lies inside the 0x3 mask checked in
            // executeBindings.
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
        // Variable id 1 selects the bean, and every other id is refused with false.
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
            // The OR adds the bean bit without dropping an outstanding full invalidation.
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
        // The locked snapshot-and-reset lets a setBean call during the pass queue another pass
        // rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SchoolMatch bean = mBean;
        String beanGroupCode = null;
        String beanLevelName = null;
        String beanSpecialCount = null;
        String beanGroupLow = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves all four strings null.
            if (bean != null) {
                beanGroupCode = bean.getGroupCode();
                beanLevelName = bean.getLevelName();
                beanSpecialCount = bean.getSpecialCount();
                beanGroupLow = bean.getGroupLow();
            }
            // Java string concatenation renders a null value as the word null. With no bean, this
            // view shows its prefix followed by null, while the view without a prefix gets null
            // text.
            TextViewBindingAdapter.setText(this.mboundView1, "\u4e13\u4e1a\u7ec4\uff1a" + beanGroupCode);
            TextViewBindingAdapter.setText(this.mboundView2, beanLevelName);
            TextViewBindingAdapter.setText(this.mboundView3, "\u4e13\u4e1a\u6570\u91cf\uff1a" + beanSpecialCount);
            TextViewBindingAdapter.setText(this.mboundView4, "\u6700\u4f4e\u5206\uff1a" + beanGroupLow);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
