/*
 * Renders a School as a ranked list entry. setSchool stores the object and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings, run after requestRebind, copies rank, name, province,
 * label and dual class name into text views, and computes three booleans that it hands to setGone
 * for the three card views. The pass snapshots and clears the locked dirty bits, then adds 0x4 or
 * 0x8 to its local copy only, to record whether the dual class name was null. Every view is
 * written on each pass that sees bit 0x1 or 0x2.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branoto.zyydt.bean.School;
import com.branoto.zyydt.utils.BindingUtilKt;

public class ItemSchoolRankingListBindingImpl extends ItemSchoolRankingListBinding  {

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
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final CardView mboundView3;
    @NonNull
    private final CardView mboundView4;
    @NonNull
    private final CardView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public ItemSchoolRankingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the frame root, 1 the ranking text passed to the superclass, 2 the
        // name, 3 to 5 the three cards, 6 the dual class name, 7 the province and 8 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSchoolRankingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textViewRanking.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules a first pass. Every text
        // therefore starts null, and because null counts unbox to 0, both boolean985 and
        // boolean2110 start true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; any other id returns false.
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
            // The bit is set under the lock before requestRebind, so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing together keeps a setSchool made during this pass for a
            // later one.
            mDirtyFlags = 0;
        }
        boolean boolean985 = false;
        boolean boolean2110 = false;
        String bundleProvinceName = null;
        School school = mSchool;
        String bundleRank = null;
        String bundleName = null;
        String bundleLabel = null;
        Integer num2100 = null;
        Integer num9851 = null;
        String bundleDualClassName = null;
        boolean dualClassNameIsNull = false;
        boolean dualClassNameIsNullOrEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null School leaves every read null, so all texts are cleared and the dual
                // class name counts as null.
                if (school != null) {
                    // read school.provinceName
                    bundleProvinceName = school.getProvinceName();
                    // read school.rank
                    bundleRank = school.getRank();
                    // read school.is985
                    num9851 = school.is985();
                    // read school.is211
                    num2100 = school.is211();
                    // read school.label
                    bundleLabel = school.getLabel();
                    // read school.dualClassName
                    bundleDualClassName = school.getDualClassName();
                    // read school.name
                    bundleName = school.getName();
                }

                dualClassNameIsNull = (bundleDualClassName) == (null);

                if((dirtyFlags & 0x3L) != 0) {
                    // Bits 0x4 and 0x8 go only into the local copy and are never stored back. The
                    // inner mask check matches the outer one, so one of them is always set here.
                    if(dualClassNameIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // the 985 / 211 tags are hidden unless the flag is 1
                boolean985 = ViewDataBinding.safeUnbox(num9851) != 1;
                // safeUnbox turns a null Integer into 0, so a missing value gives true just like
                // 0; only the value 1 gives false.
                boolean2110 = ViewDataBinding.safeUnbox(num2100) != 1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the dual class tag is hidden when the name is null or empty
                if (dualClassNameIsNull) {
                    dualClassNameIsNullOrEmpty = true;
                }
                else {
                    // A non-null name reaches this branch only with 0x4 set, so the result is just
                    // whether the name is empty: "" gives true and any other text gives false.
                    dualClassNameIsNullOrEmpty = (dirtyFlags & 0x4L) != 0 && "".equals(bundleDualClassName);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, bundleName);
            // The three booleans computed above go to setGone for cards 3, 4 and 5, in that order.
            BindingUtilKt.setGone(this.mboundView3, boolean985);
            BindingUtilKt.setGone(this.mboundView4, boolean2110);
            BindingUtilKt.setGone(this.mboundView5, dualClassNameIsNullOrEmpty);
            TextViewBindingAdapter.setText(this.mboundView6, bundleDualClassName);
            TextViewBindingAdapter.setText(this.mboundView7, bundleProvinceName);
            TextViewBindingAdapter.setText(this.mboundView8, bundleLabel);
            // The rank text goes to the public ranking view.
            TextViewBindingAdapter.setText(this.textViewRanking, bundleRank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): school
        flag 1 (0x2L): null
        flag 2 (0x4L): school.dualClassName is not null
        flag 3 (0x8L): school.dualClassName is null
    flag mapping end*/
}
