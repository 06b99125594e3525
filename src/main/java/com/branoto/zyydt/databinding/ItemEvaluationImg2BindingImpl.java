/*
 * Shows one Evaluation in item_evaluation_img_2: its title in one text view, and its num followed
 * by a fixed suffix in the other. The ImageView is found by id into slot 3 and handed to the
 * public field, but it is never bound here. setBean sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings clears the mask under the lock and rewrites both texts when either bit is set.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.Evaluation;

public class ItemEvaluationImg2BindingImpl extends ItemEvaluationImg2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the ImageView is looked up by id; slots 1 and 2 hold the bound text views and slot 0
    // holds the root.
    sViewsWithIds.put(R.id.imageView, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ItemEvaluationImg2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemEvaluationImg2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Variable id 1 is the bean, the same id that setBean passes to notifyPropertyChanged.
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
      mDirtyFlags = 0;
    }
    Evaluation bean = mBean;
    if ((dirtyFlags & 0x3L) != 0) {
      String beanTitle = null;
      String beanNum = null;
      if (bean != null) {
        beanTitle = bean.getTitle();
        beanNum = bean.getNum();
      }
      TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
      // Java string concatenation turns a null num, including the case of no bean, into the text
      // "null" before the suffix. For example, num "12" shows "12" and the suffix, while no bean
      // shows "null" and the suffix.
      TextViewBindingAdapter.setText(this.mboundView2, beanNum + "人已参与测评");
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
