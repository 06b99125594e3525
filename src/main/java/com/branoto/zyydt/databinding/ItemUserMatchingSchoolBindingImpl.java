/*
 * Fills a matching-school item from a School: the name, belong, label and dual class text, plus
 * three cards whose visibility depends on the school's fields. setSchool stores the value, sets
 * dirty bit 0x1, notifies property id 6 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes the flags and clears them under the instance lock, reads every getter
 * once, derives the three hide flags, then writes text and visibility together. The two
 * RecyclerViews are only handed to the superclass and are never bound here.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.School;

public class ItemUserMatchingSchoolBindingImpl extends ItemUserMatchingSchoolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The lists take slots 8 and 9, after the eight tagged views in slots 0 to 7.
        sViewsWithIds.put(R.id.recyclerView1, 8);
        sViewsWithIds.put(R.id.recyclerView2, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final androidx.cardview.widget.CardView card985;
    @NonNull
    private final androidx.cardview.widget.CardView card211;
    @NonNull
    private final androidx.cardview.widget.CardView cardDualClass;
    @NonNull
    private final android.widget.TextView dualClassView;
    @NonNull
    private final android.widget.TextView belongView;
    @NonNull
    private final android.widget.TextView labelView;

    public ItemUserMatchingSchoolBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Ten slots: the root layout, seven tagged views, and the two id-mapped lists.
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemUserMatchingSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                );
        // Each tagged view is cast from its slot, and its tag is cleared once it has been mapped.
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.card985 = (androidx.cardview.widget.CardView) bindings[2];
        this.card985.setTag(null);
        this.card211 = (androidx.cardview.widget.CardView) bindings[3];
        this.card211.setTag(null);
        this.cardDualClass = (androidx.cardview.widget.CardView) bindings[4];
        this.cardDualClass.setTag(null);
        this.dualClassView = (android.widget.TextView) bindings[5];
        this.dualClassView.setTag(null);
        this.belongView = (android.widget.TextView) bindings[6];
        this.belongView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[7];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit; the school bit 0x1 stays clear until setSchool runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 6 is the school's variable id, matching the notifyPropertyChanged call in
            // setSchool; other ids return false.
            if (6 == variableId) {
                setSchool((School) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchool(@Nullable School School) {
        this.mSchool = School;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll.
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
            // Copied and zeroed under the lock, so a setSchool during the pass triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String schoolDualClassName = null;
        java.lang.String schoolBelong = null;
        java.lang.Integer schoolIs211 = null;
        java.lang.Integer schoolIs985 = null;
        java.lang.String schoolLabel = null;
        com.branoto.zyydt.bean.School school = mSchool;
        java.lang.String schoolName = null;
        boolean schoolDualClassNameNull = false;
        // These hide flags start false and are all recomputed whenever the 0x3 mask matches.
        boolean card985Gone = false;
        boolean card211Gone = false;
        boolean cardDualClassGone = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null school every field stays null. The text views get null, is985 and
                // is211 unbox to 0 so both cards hide, and the null dual class name hides its card
                // too.
                if (school != null) {
                    // read school.is985
                    schoolIs985 = school.is985();
                    // read school.is211
                    schoolIs211 = school.is211();
                    // read school.label
                    schoolLabel = school.getLabel();
                    // read school.dualClassName
                    schoolDualClassName = school.getDualClassName();
                    // read school.name
                    schoolName = school.getName();
                    // read school.belong
                    schoolBelong = school.getBelong();
                }
                // read school.dualClassName == null
                schoolDualClassNameNull = schoolDualClassName == null;
            // Bit 0x8 marks a null dual class name and 0x4 a non-null one. Both are set only on
            // the local copy of the flags, and they decide whether the empty-string test runs.
            if((dirtyFlags & 0x3L) != 0) {
                if(schoolDualClassNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read school.is985 != 1
                card985Gone = ViewDataBinding.safeUnbox(schoolIs985) != 1;
                // read school.is211 != 1
                card211Gone = ViewDataBinding.safeUnbox(schoolIs211) != 1;
        }
        // read school.dualClassName == "" only when it is not null
        boolean schoolDualClassNameEmpty = (dirtyFlags & 0x4L) != 0 && "".equals(schoolDualClassName);
        if ((dirtyFlags & 0x3L) != 0) {
            // Null hides the card; otherwise the card hides only for "". For example, "" sets 0x4,
            // matches the empty test and hides the card, while "A" sets 0x4, fails the test and
            // stays visible.
            cardDualClassGone = schoolDualClassNameNull ? true : schoolDualClassNameEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All text and visibility writes share one 0x3 guard, so they refresh together after
            // setSchool or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, schoolName);
            // A card shows only when its unboxed value equals 1; safeUnbox maps null to 0, so
            // null, 0 or 2 all pass true to setGone.
            com.branoto.zyydt.utils.BindingUtilKt.setGone(this.card985, card985Gone);
            com.branoto.zyydt.utils.BindingUtilKt.setGone(this.card211, card211Gone);
            com.branoto.zyydt.utils.BindingUtilKt.setGone(this.cardDualClass, cardDualClassGone);
            // The dual class text is written even when its card is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dualClassView, schoolDualClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.belongView, schoolBelong);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, schoolLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): school
        flag 1 (0x2L): null
        flag 2 (0x4L): school.dualClassName == null ? ... : school.dualClassName == ""
        flag 3 (0x8L): school.dualClassName == null ? true : ...
    flag mapping end*/
}
