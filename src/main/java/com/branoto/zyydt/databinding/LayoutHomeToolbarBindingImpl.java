/*
 * Turns the inflated home toolbar tree into an array of views, hands them to the parent
 * constructor, then runs a dirty-flag cycle with no bound variables. Construction marks the
 * binding dirty and asks for a rebind. executeBindings only clears the flag and sets no view
 * properties.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;
import com.branoto.zyydt.widget.NumberTextView;

public class LayoutHomeToolbarBindingImpl extends LayoutHomeToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root FrameLayout, read by
    // the private constructor, so the ids here take slots 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewToolbar, 1);
    sViewsWithIds.put(R.id.linearLayoutToolbar, 2);
    sViewsWithIds.put(R.id.textViewAddress, 3);
    sViewsWithIds.put(R.id.cardViewSearch, 4);
    sViewsWithIds.put(R.id.imageViewSearch, 5);
    sViewsWithIds.put(R.id.textViewSearch, 6);
    sViewsWithIds.put(R.id.textViewTime, 7);
    sViewsWithIds.put(R.id.textViewRangeTime1, 8);
    sViewsWithIds.put(R.id.textViewRangeTime, 9);
    sViewsWithIds.put(R.id.viewToolbar, 10);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   * invalidateAll in the constructor then narrows the value to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutHomeToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size: slots 0 to 10, one for each mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LayoutHomeToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered here to match the parent's parameter order; for example, slot 4, the
    // CardView, is passed first.
    super(bindingComponent, root, 0
        , (CardView) bindings[4]
        , (FrameLayout) bindings[0]
        , (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (NumberTextView) bindings[7]
        , (View) bindings[10]
        );
    // Clears the root's tag, which was used while mapping views. setRootTag then records this
    // binding on the root view.
    this.frameLayoutToolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding sets, since it watches no fields.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared under the same lock that hasPendingBindings reads with, so it reports false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
