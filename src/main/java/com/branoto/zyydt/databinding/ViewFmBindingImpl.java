/*
 * Fills the Fm binding from six slots. The FrameLayout root is slot 0, followed by the card,
 * image, text, play-or-pause button and close button at slots 1 to 5. The root is kept privately
 * because the superclass has no field for it. There are no variables or observed fields, so one
 * dirty bit, 0x1, tracks full invalidation and executeBindings only clears it.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;

public class ViewFmBindingImpl extends ViewFmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // This layout has no includes.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.textView, 3);
    sViewsWithIds.put(R.id.imageButtonPlayOrPause, 4);
    sViewsWithIds.put(R.id.imageButtonClose, 5);
  }
  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewFmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewFmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the superclass parameters: card 1, close 5, play-or-pause 4,
    // image 2, text 3. Swapping the two button slots would give each field the other button.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ImageButton) bindings[5]
        , (ImageButton) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]);
    // Casting slot 0 to FrameLayout assumes the layout root is one.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit in use.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables, so any id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With nothing observed, this is always false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The rebind only resets the pending state.
      mDirtyFlags = 0;
    }
  }
}
