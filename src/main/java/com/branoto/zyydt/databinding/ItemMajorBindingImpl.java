/*
 * Renders one Major into the nine views of item_major. setMajor stores the value and sets bit 0x1,
 * invalidateAll sets bit 0x2, and requestRebind later runs executeBindings. That pass reads the
 * Major's fields, builds the display strings and writes them into the text views; either bit
 * triggers the same full pass. Whether the two cards are shown depends on whether the limit year
 * and the level name are null. Every flag access synchronizes on the binding, so setters and
 * rebinds can interleave.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branoto.zyydt.bean.Major;
import com.branoto.zyydt.utils.BindingUtilKt;

public class ItemMajorBindingImpl extends ItemMajorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view needs an id lookup, because mapBindings finds all nine bound views itself at slots 0
    // to 8.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final CardView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final CardView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView8;

  public ItemMajorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemMajorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (CardView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (CardView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules the first pass, so the views are
    // filled even if setMajor is never called.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the id of the "major" variable
    if (3 == variableId) {
      setMajor((Major) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setMajor(@Nullable Major Major) {
    this.mMajor = Major;
    synchronized(this) {
      // OR-ing keeps a pending invalidation bit. For example, 0x2 becomes 0x3, and executeBindings
      // still sees a non-zero masked value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing the flags under the lock means a setMajor arriving during this pass
      // sets a fresh bit and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    Major major = mMajor;
    String majorEducation = null;
    String majorCode = null;
    String majorDegree = null;
    boolean majorGoneYear = false;
    boolean majorGoneLevel = false;
    String majorLevel = null;
    String majorLimit = null;
    String majorName = null;

    // The mask 0x3 covers both the major bit and the invalidation bit, so either one rebuilds
    // every value.
    if ((dirtyFlags & 0x3L) != 0) {



                // Reads the raw values first. The null tests for limit year and level name must
                // come before the suffix and label prefixes are appended, because the joined
                // strings are never null. With a null Major all fields stay null and both tests
                // come out true.
                if (major != null) {
                    // read major.limitYear
                    majorLimit = major.getLimitYear();
                    // read major.man2Sex
                    majorEducation = major.getMan2Sex();
                    // read major.degree
                    majorDegree = major.getDegree();
                    // read major.code
                    majorCode = major.getCode();
                    // read major.levelName
                    majorLevel = major.getLevelName();
                    // read major.name
                    majorName = major.getName();
                }


                // read major.limitYear == null
                majorGoneYear = majorLimit == null;
                // read major.levelName == null
                majorGoneLevel = majorLevel == null;
                // read @{major.limitYear}制
                majorLimit = majorLimit + "制";
                // read @{`授予学位：` + major.degree}
                majorDegree = "授予学位："+majorDegree;
                // read @{`专业代码：` + major.code}
                majorCode = "专业代码："+majorCode;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Passes true for mboundView2 when the limit year is null, and for mboundView4 when the
      // level name is null.
      BindingUtilKt.setGone(this.mboundView2, majorGoneYear);
      TextViewBindingAdapter.setText(this.mboundView3, majorLimit);
      BindingUtilKt.setGone(this.mboundView4, majorGoneLevel);
      TextViewBindingAdapter.setText(this.mboundView5, majorLevel);
      // Worked example: a limit year of "4年" is shown as "4年制" on mboundView3, and a code of
      // "080901" as "专业代码：080901" here.
      TextViewBindingAdapter.setText(this.mboundView6, majorCode);
      TextViewBindingAdapter.setText(this.mboundView7, majorDegree);
      TextViewBindingAdapter.setText(this.mboundView8, majorEducation);
      TextViewBindingAdapter.setText(this.mboundView1, majorName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): major
      flag 1 (0x2L): null
    flag mapping end*/
}
