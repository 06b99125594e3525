/*
 * Binds the activity_evaluation layout, filling an image view and four text views from an
 * Evaluation bean. setBean, called directly or through setVariable with id 1, stores the bean,
 * marks flag 0x2 and requests a rebind. executeBindings later takes and clears the flags under the
 * lock. When the bean bit or the full-invalidate bit is present, it reads the bean and pushes its
 * values into the views. The included toolbar is a contained binding that receives invalidation,
 * pending checks, the lifecycle owner and execution from this one.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.Evaluation;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.branoto.base.utils.ImageViewUtilKt;

public class ActivityEvaluationBindingImpl extends ActivityEvaluationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: 0 is the root, 1 to 5 are the unnamed bound views, 6 is the toolbar include, and
    // 7 to 9 are the id-tagged views listed next.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {6}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 7);
    sViewsWithIds.put(R.id.materialButtonExam, 8);
    sViewsWithIds.put(R.id.materialButtonResult, 9);
  }
  /**
   * Slots 1 to 5 have no ids, so they are reachable only through these private fields, which
   * executeBindings writes.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  public ActivityEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.branoto.zyydt.databinding.LayoutToolbarBinding) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        );
    setContainedBinding(this.appBarLayout);
    ((View) bindings[0]).setTag(null);
    // Each bound view's layout tag is cleared after it is captured, as is the root's.
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit and lies inside the 0x6 mask, so the bean views are refreshed
      // on the next execution even if no bean was ever set.
      mDirtyFlags = 0x4L;
    }
    appBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return appBarLayout.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Variable id 1 is the bean; any other id returns false so the caller can tell that the layout
    // does not know it.
    if (1 == variableId) {
      setBean((Evaluation) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBean(@Nullable Evaluation bean) {
    // The field is written before the flag is set, so the executeBindings this schedules reads the
    // new bean.
    this.mBean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of property 1 are notified before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing in one locked step means a setBean that arrives during binding sets
      // its bit for another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x6 combines the bean bit 0x2 and the full bit 0x4; a lone 0x1 from onFieldChange skips the
    // bean views and reaches only the toolbar.
    if ((dirtyFlags & 0x6L) != 0) {
      String beanImg = null;
      String beanTitle = null;
      String beanCount = null;
      String beanIntroduce = null;
      String beanRegulation = null;
      Evaluation bean = mBean;
      // With a null bean every local stays null, so each of the five views is passed null.
      if (bean != null) {
        beanImg = bean.getImg();
        beanTitle = bean.getTitle();
        // Example: question count 20 and num 350 give "共20题 · 350人已参与测评"; with num null the suffix
        // is empty, giving "共20题".
        beanCount = "共" + bean.getQuestionCount() + "题" + (bean.getNum() == null ? "" : " · " + bean.getNum() + "人已参与测评");
        beanIntroduce = bean.getIntroduce();
        beanRegulation = bean.getRegulation();
      }
      // ImageViewUtilKt.load receives the image value as it is, which may be null.
      ImageViewUtilKt.load(this.mboundView1, beanImg);
      TextViewBindingAdapter.setText(this.mboundView2, beanTitle);
      TextViewBindingAdapter.setText(this.mboundView3, beanCount);
      TextViewBindingAdapter.setText(this.mboundView4, beanIntroduce);
      TextViewBindingAdapter.setText(this.mboundView5, beanRegulation);
    }
    // The toolbar runs after the bean views, whether or not they were refreshed.
    executeBindingsOn(appBarLayout);
  }

  /**
   * Every bit is set at first; the constructor's invalidateAll replaces this with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
