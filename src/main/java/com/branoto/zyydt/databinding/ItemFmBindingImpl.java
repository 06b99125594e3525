/*
 * Shows an Fm bean in a list row: a cover image plus two texts under a LinearLayout root. setBean,
 * or setVariable with id 1, stores the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings swaps the flags for zero under the lock. If either
 * bit is set, it pushes the cover URL, radio name and author into the views, all as null when no
 * bean is set.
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
import com.branoto.zyydt.bean.Fm;

public class ItemFmBindingImpl extends ItemFmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public ItemFmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemFmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The parent constructor assigned imageView from slot 1, so its tag is cleared through that
    // field.
    this.imageView.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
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
    if (1 == variableId) {
      setBean((Fm) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBean(@Nullable Fm bean) {
    this.mBean = bean;
    synchronized(this) {
      // ORing keeps any pending invalidate bit, so a setBean that follows invalidateAll still
      // leads to a full bind.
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
    Fm bean = mBean;
    // The 0x3 mask takes both the bean bit and the invalidate bit, and either one refreshes all
    // three views together.
    if ((dirtyFlags & 0x3L) != 0) {
      String beanCoverUrl = null;
      String beanRadioName = null;
      String beanAuthor = null;
      if (bean != null) {
        beanCoverUrl = bean.getCoverUrl();
        beanRadioName = bean.getRadioName();
        beanAuthor = bean.getAuthor();
      }
      // The URL is null whenever the bean is null.
      ImageViewUtilKt.loadCenterCrop(this.imageView, beanCoverUrl);
      TextViewBindingAdapter.setText(this.mboundView2, beanRadioName);
      TextViewBindingAdapter.setText(this.mboundView3, beanAuthor);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
