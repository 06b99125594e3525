/*
 * Fills an evaluation list item from an Evaluation bean: an image and three text views under a
 * LinearLayout root. setBean, also reached by setVariable with id 1, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the object lock and, if either bit is set, copies the bean's fields into the views. No
 * fields inside the bean are observed, so edits to it appear only after another setBean or
 * invalidateAll.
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
import com.branoto.base.utils.ImageViewUtilKt;
import com.branoto.zyydt.bean.Evaluation;

public class ItemEvaluationImgBindingImpl extends ItemEvaluationImgBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public ItemEvaluationImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills five slots, index 0 for the root and 1 to 4 for the bound children, with
    // no includes or id lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemEvaluationImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tags removes the markers that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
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
      // Replaces the all-ones start value with just the invalidate bit, which the 0x3 mask in
      // executeBindings still catches.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setBean((Evaluation) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBean(@Nullable Evaluation bean) {
    this.mBean = bean;
    synchronized(this) {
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the flags are zeroed under the lock, a setBean that races this pass leaves its bit
      // for the next pass instead of losing it.
      mDirtyFlags = 0;
    }
    Evaluation bean = mBean;
    if ((dirtyFlags & 0x3L) != 0) {
      String beanImg = null;
      String beanTitle = null;
      String beanIntroduce = null;
      String beanNum = null;
      if (bean != null) {
        beanImg = bean.getImg();
        beanTitle = bean.getTitle();
        beanIntroduce = bean.getIntroduce();
        beanNum = bean.getNum();
      }
      ImageViewUtilKt.loadCenterCrop(this.mboundView1, beanImg);
      TextViewBindingAdapter.setText(this.mboundView2, beanTitle);
      TextViewBindingAdapter.setText(this.mboundView3, beanIntroduce);
      // If getNum() gives "12", the text is 12 followed by the fixed suffix; a null bean or a null
      // count prints null before the suffix, by Java string concatenation.
      TextViewBindingAdapter.setText(this.mboundView4, beanNum + "人已参与测评");
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
