/*
 * Shows one String as the image of the root ImageView in item_banner_img. setItem, called directly
 * or through setVariable with id 2, stores the value and sets dirty bit 0x1, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the mask under the lock and, if either bit was
 * set, hands the string to loadCenterCrop.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.branoto.base.utils.ImageViewUtilKt;
import java.lang.String;

public class ItemBannerImgBindingImpl extends ItemBannerImgBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ImageView mboundView0;

  public ItemBannerImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemBannerImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (ImageView) bindings[0];
    this.mboundView0.setTag(null);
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
    if (2 == variableId) {
      setItem((String) variable);
      return true;
    }
    // Any id other than 2 is not applied, and false tells the caller so.
    return false;
  }

  @Override
  public void setItem(@Nullable String item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
      // Taking and zeroing the flags inside one lock means a setItem that arrives mid-bind marks
      // them again and is applied on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String item = mItem;
    // Right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the image is
    // loaded once with a null string even before setItem is called.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewUtilKt.loadCenterCrop(this.mboundView0, item);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
