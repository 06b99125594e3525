/*
 * Binds fragment_home, a FrameLayout root holding seventeen mapped views and one included toolbar
 * layout. Construction fills a nineteen-slot array through mapBindings, casts each slot into
 * FragmentHomeBinding's constructor and registers the toolbar as a contained binding. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding first and then forward to homeToolbar, so the toolbar is never left out of a refresh. No
 * variables are declared, so the only state is the two-bit dirty mask.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.branoto.zyydt.R;
import com.branoto.zyydt.widget.NumberTextView;
import com.branoto.zyydt.widget.RefreshHeader;
import com.branoto.zyydt.widget.SectorProgressView;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The include under root index 0 is stored in slot 18, the last of the 19 allocated.
    sIncludes.setIncludes(0, new String[] {"layout_home_toolbar"}, new int[] {18}, new int[] {R.layout.layout_home_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 17 hold views; slot 0 is the root FrameLayout.
    sViewsWithIds.put(R.id.smartRefreshLayout, 1);
    sViewsWithIds.put(R.id.refreshHeader, 2);
    sViewsWithIds.put(R.id.nestedScrollView, 3);
    sViewsWithIds.put(R.id.linearLayoutBackground, 4);
    sViewsWithIds.put(R.id.sectorProgressView, 5);
    sViewsWithIds.put(R.id.textViewSchoolNumber, 6);
    sViewsWithIds.put(R.id.textViewScore, 7);
    sViewsWithIds.put(R.id.imageButtonScore, 8);
    sViewsWithIds.put(R.id.textViewSubject, 9);
    sViewsWithIds.put(R.id.imageButtonSubject, 10);
    sViewsWithIds.put(R.id.materialButton, 11);
    sViewsWithIds.put(R.id.recyclerViewItem, 12);
    sViewsWithIds.put(R.id.bannerHeadlines, 13);
    sViewsWithIds.put(R.id.recyclerViewCard1, 14);
    sViewsWithIds.put(R.id.recyclerViewCard2, 15);
    sViewsWithIds.put(R.id.recyclerViewSchool, 16);
    sViewsWithIds.put(R.id.recyclerViewMajor, 17);
  }
  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 matches the one observed slot accepted by onFieldChange. The casts
    // reorder slots into the base class's alphabetical parameter order, e.g. bindings[13], the
    // banner, comes first.
    super(bindingComponent, root, 1
        , (Banner) bindings[13]
        , (LayoutHomeToolbarBinding) bindings[18]
        , (ImageButton) bindings[8]
        , (ImageButton) bindings[10]
        , (LinearLayout) bindings[4]
        , (MaterialButton) bindings[11]
        , (NestedScrollView) bindings[3]
        , (RecyclerView) bindings[14]
        , (RecyclerView) bindings[15]
        , (RecyclerView) bindings[12]
        , (RecyclerView) bindings[17]
        , (RecyclerView) bindings[16]
        , (RefreshHeader) bindings[2]
        , (SectorProgressView) bindings[5]
        , (SmartRefreshLayout) bindings[1]
        , (NumberTextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[9]);
    setContainedBinding(this.homeToolbar);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 flags a full refresh because bit 0 is taken by local field 0.
      mDirtyFlags = 0x2L;
    }
    homeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (homeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar observes with the same lifecycle owner as this binding.
    homeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Accepts only fieldId 0 on slot 0, which sets bit 0 (flags gain 0x1) and returns true;
    // anything else is ignored.
    if (fieldId == 0 && localFieldId < 1) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flushes the toolbar's pending bindings after this binding's own flags are cleared.
    executeBindingsOn(homeToolbar);
  }
}
