/*
 * Fills a heading and a body text from a SchoolRank. setBean stores the object and raises dirty
 * bit 0x1. executeBindings, scheduled by requestRebind, reads content and typeString, appends a
 * fixed suffix to the type string for the heading, and writes content as the body. Dirty bits are
 * kept in one long under the object lock, shared by setBean, invalidateAll, hasPendingBindings and
 * the binding pass.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branoto.zyydt.bean.SchoolRank;

public class ItemSchoolRankingBindingImpl extends ItemSchoolRankingBinding  {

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
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemSchoolRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the frame root, 1 the heading view and 2 the content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSchoolRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass before any
        // bean is set.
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
        // Only id 1 is handled; the setter notifies the same id.
        if (1 == variableId) {
            setBean((SchoolRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable SchoolRank Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the bits and zeroing them in one locked step means a setBean that lands
            // during this pass sets 0x1 again and triggers another pass.
            mDirtyFlags = 0;
        }
        String bundleContent = null;
        String bundleTypeString = null;
        SchoolRank bean = mBean;
        String bundleTypeStringContentPlusString = null;

        // The suffix is appended even when bean or its type string is null, since Java string
        // concatenation turns null into the text null; a type string X gives a heading of X
        // followed by the suffix.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.content
                    bundleContent = bean.getContent();
                    // read bean.typeString
                    bundleTypeString = bean.getTypeString();
                }


                // read bean.typeString + "排行榜"
                bundleTypeStringContentPlusString = bundleTypeString + "排行榜";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The heading goes to view 1 and content to view 2; a null bean leaves the content
            // text null.
            TextViewBindingAdapter.setText(this.mboundView1, bundleTypeStringContentPlusString);
            TextViewBindingAdapter.setText(this.mboundView2, bundleContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
