/*
 * Binds the school detail layout to a School object. mapBindings collects 17 slots: the root,
 * seven views that show school data (mboundView1 to mboundView7), and nine id'd views passed to
 * the parent. setSchool stores the school, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under a lock. If either
 * bit was set, it reads badge, name, 985 and 211 status, dual-class name, province and label from
 * the school and writes them to the seven views through adapter helpers.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.branoto.base.utils.ImageViewUtilKt;
import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.School;
import com.branoto.zyydt.utils.BindingUtilKt;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public class ActivitySchoolBindingImpl extends ActivitySchoolBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id'd views start at slot 8 because slots 1 to 7 hold the data-bound views, which are found
    // by their binding tags, not by id. 1 + 7 + 9 gives the 17 slots.
    sViewsWithIds.put(R.id.banner, 8);
    sViewsWithIds.put(R.id.squareLinearLayoutCollection, 9);
    sViewsWithIds.put(R.id.imageButtonPrimary, 10);
    sViewsWithIds.put(R.id.textViewCollection, 11);
    sViewsWithIds.put(R.id.recyclerView, 12);
    sViewsWithIds.put(R.id.textViewToolbar, 13);
    sViewsWithIds.put(R.id.imageButtonCollection, 14);
    sViewsWithIds.put(R.id.tabLayout, 15);
    sViewsWithIds.put(R.id.viewPager, 16);
  }
  /**
   * Slot 1 holds the badge image; slots 2 to 7 hold text views filled from the school's fields.
   */
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  /**
   * Bit 0x1 means the school variable changed and bit 0x2 means a full invalidate. The initial -1
   * makes the binding count as pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  public ActivitySchoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivitySchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed, so changes inside a School object already set are not picked
    // up; only a new setSchool call triggers a rebind.
    super(bindingComponent, root, 0
        , (Banner) bindings[8]
        , (ImageButton) bindings[14]
        , (ImageButton) bindings[10]
        , (RecyclerView) bindings[12]
        , (LinearLayout) bindings[9]
        , (TabLayout) bindings[15]
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (ViewPager2) bindings[16]);
    ((View) bindings[0]).setTag(null);
    // The seven data-bound views are kept in private fields, and their binding tags are cleared
    // once they are captured.
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x2 alone, which the 0x3 mask in executeBindings still matches, so every view is
      // rewritten even if no school is set.
      mDirtyFlags = 0x2L;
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
    // Pending only while unprocessed bits remain in mDirtyFlags.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Variable id 6 is the school variable, the same id passed to notifyPropertyChanged. Passing
    // something other than a School or null for it throws ClassCastException at the cast. Other
    // ids return false.
    if (6 == variableId) {
      setSchool((School) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSchool(@Nullable School school) {
    // The field is assigned before the flag is raised, so the scheduled pass reads the new school.
    this.mSchool = school;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding that property 6 changed, then schedules the rebind.
    notifyPropertyChanged(6);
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
      // The flags are copied and reset under one lock, so a setSchool arriving during the pass
      // sets a fresh bit and causes another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The mask 0x3 covers both bits. For example, after setSchool the flags are 0x1, 0x1 & 0x3 is
    // 1, and the views are written; with 0 nothing runs.
    if ((dirtyFlags & 0x3L) != 0) {
      // The field is read into a local once, so every getter below works on the same object even
      // if setSchool runs meanwhile.
      School school = mSchool;
      String badge = null;
      String name = null;
      Integer is985 = null;
      Integer is211 = null;
      String dualClassName = null;
      String provinceName = null;
      String label = null;
      // With a null school every local stays null: name, province and label are written as null
      // text, and is985 and is211 go to safeUnbox as null.
      if (school != null) {
        badge = school.getBadge();
        name = school.getName();
        is985 = school.is985();
        is211 = school.is211();
        dualClassName = school.getDualClassName();
        provinceName = school.getProvinceName();
        label = school.getLabel();
      }
      // The badge value goes to ImageViewUtilKt.loadCircleCrop even when it is null.
      ImageViewUtilKt.loadCircleCrop(this.mboundView1, badge);
      TextViewBindingAdapter.setText(this.mboundView2, name);
      // safeUnbox turns null into 0, so the flag passed to setGone is true unless the value is
      // exactly 1. For example, is985 = 1 gives 1 != 1, which is false, while null gives 0 != 1,
      // which is true.
      BindingUtilKt.setGone(this.mboundView3, ViewDataBinding.safeUnbox(is985) != 1);
      BindingUtilKt.setGone(this.mboundView4, ViewDataBinding.safeUnbox(is211) != 1);
      // The dual-class name goes to setGoneText unchanged, including null when no school or no
      // name is present.
      BindingUtilKt.setGoneText(this.mboundView5, dualClassName);
      TextViewBindingAdapter.setText(this.mboundView6, provinceName);
      TextViewBindingAdapter.setText(this.mboundView7, label);
    }
  }
}
