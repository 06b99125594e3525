/*
 * Maps the inflated school historical score layout onto the six view fields. The root frame takes
 * slot 0 and the id-tagged views take slots 1 to 6 of a 7-slot array. The layout has no variables
 * and no bound expressions, so a rebind only clears the dirty flag.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branoto.zyydt.R;

public class FragmentSchoolHistoricalScoreBindingImpl extends FragmentSchoolHistoricalScoreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so only id lookups fill the slots.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayoutContent, 1);
    sViewsWithIds.put(R.id.recyclerViewSeek, 2);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.nestedScrollView, 5);
    sViewsWithIds.put(R.id.textView, 6);
  }
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * All bits set until the constructor's call to invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSchoolHistoricalScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentSchoolHistoricalScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
    // Slot order differs from parameter order; for example recyclerView comes from slot 4 and
    // recyclerViewSeek from slot 2.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (NestedScrollView) bindings[5]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[3]
        , (TextView) bindings[6]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's mapping tag now that the view is captured.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough, since there is nothing else to track.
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
    // Accepts every variable id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag; no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
