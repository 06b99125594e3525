/*
 * Puts one Item onto item_card_2: an image from its icon and two text views from its title and
 * subtitle. The constructor takes four views from the mapped tree (the root FrameLayout plus the
 * three bound children), clears their marker tags and invalidates. setItem sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the mask under the lock, then
 * rewrites all three views when either bit is set.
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
import com.branoto.base.utils.ImageViewUtilKt;
import com.branoto.zyydt.bean.Item;
import com.branoto.zyydt.utils.BindingUtilKt;

public class ItemCard2BindingImpl extends ItemCard2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public ItemCard2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCard2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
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
    // Only variable id 2 maps to the item; other ids return false and are not applied.
    if (2 == variableId) {
      setItem((Item) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable Item item) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Item item = mItem;
    if ((dirtyFlags & 0x3L) != 0) {
      // The values start as null, so a null item still calls all three setters below, each with
      // null.
      Integer itemIcon = null;
      String itemTitle = null;
      String itemSubtitle = null;
      if (item != null) {
        itemIcon = item.getIcon();
        itemTitle = item.getTitle();
        itemSubtitle = item.getSubtitle();
      }
      ImageViewUtilKt.load(this.mboundView1, itemIcon);
      BindingUtilKt.setGoneText(this.mboundView2, itemTitle);
      BindingUtilKt.setGoneText(this.mboundView3, itemSubtitle);
    }
  }

  /**
   * Declared last, yet assigned right after the super constructor returns and before the
   * constructor body runs, so the invalidateAll call there replaces the all-ones value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
