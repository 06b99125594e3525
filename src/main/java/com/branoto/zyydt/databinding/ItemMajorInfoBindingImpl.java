/*
 * Links the views of item_major_info to the fields of ItemMajorInfoBinding and tracks rebind
 * state, without binding any values into the views. The public constructor gathers the views with
 * mapBindings and the private one casts them by slot. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag word, guarded by synchronizing on the binding.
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

import com.branoto.zyydt.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ItemMajorInfoBindingImpl extends ItemMajorInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Assigns each view id a slot in the bindings array. Slot 0 belongs to the root, so the five
    // ids use slots 1 to 5, and the private constructor's casts must match these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewTitle, 1);
    sViewsWithIds.put(R.id.textViewContent, 2);
    sViewsWithIds.put(R.id.linearLayoutMore, 3);
    sViewsWithIds.put(R.id.textViewMore, 4);
    sViewsWithIds.put(R.id.imageViewMore, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemMajorInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 is the root plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemMajorInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[3]
        , (HtmlTextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer below has set every flag bit; invalidateAll replaces them with 0x1
    // before the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
