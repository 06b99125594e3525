/*
 * Fills three text views of an elective item from an Elective bean: university name, special, and
 * a combined subjects line. setBean stores the bean, sets dirty bit 0x1, notifies property id 1
 * and requests a rebind, while invalidateAll sets bit 0x2 for a full refresh. executeBindings
 * takes the flags and clears them under the lock. When either bit is set it reads the bean's
 * getters, builds the subjects text and pushes all three strings through TextViewBindingAdapter.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.bean.Elective;

public class ItemUserElectiveBindingImpl extends ItemUserElectiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every mapped view is reached through its layout tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.TextView universityView;
    @NonNull
    private final android.widget.TextView specialView;
    @NonNull
    private final android.widget.TextView subjectsView;

    public ItemUserElectiveBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Four slots: the root frame layout in slot 0 and the three text views in slots 1 to 3.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemUserElectiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.universityView = (android.widget.TextView) bindings[1];
        this.universityView.setTag(null);
        this.specialView = (android.widget.TextView) bindings[2];
        this.specialView.setTag(null);
        this.subjectsView = (android.widget.TextView) bindings[3];
        this.subjectsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind flag; the bean flag 0x1 stays clear until setBean runs.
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
            // Id 1 is the bean's variable id, the same id setBean notifies; any other id returns
            // false and is ignored.
            if (1 == variableId) {
                setBean((Elective) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable Elective Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps any other pending bit, such as 0x2 from invalidateAll, for the next
            // pass.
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
        // Copying and then zeroing inside the lock means a setBean that arrives during the pass
        // sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSecondSubject = null;
        java.lang.String beanFirstSubject = null;
        com.branoto.zyydt.bean.Elective bean = mBean;
        java.lang.String beanUniversityName = null;
        java.lang.String beanSpecial = null;
        java.lang.String subjectsText = null;

        // Mask 0x3 covers both the bean flag and the full-rebind flag, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null, and the views get null text.
                if (bean != null) {
                    // read bean.universityName
                    beanUniversityName = bean.getUniversityName();
                    // read bean.special
                    beanSpecial = bean.getSpecial();
                    // read bean.firstSubject
                    beanFirstSubject = bean.getFirstSubject();
                    // read bean.secondSubject
                    beanSecondSubject = bean.getSecondSubject();
                }

                // Joins a fixed label, the first subject, a separator with a second label, and the
                // second subject. Java concatenation turns a null subject into the word null, so
                // with firstSubject "Math" and a null secondSubject the text ends in "null" after
                // the second label.
                subjectsText = "\u9996\u9009\u79d1\u76ee\uff1a" + beanFirstSubject + " ; \u518d\u9009\u79d1\u76ee\uff1a" + beanSecondSubject;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written in one block under the same mask, so they always update
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.universityView, beanUniversityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialView, beanSpecial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectsView, subjectsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
