/*
 * Renders one MajorJob into item_major_job. setMajorJob stores it and sets bit 0x1, invalidateAll
 * sets bit 0x2, and requestRebind later runs executeBindings. That pass reads the position, job,
 * trade and both rate values, then writes them to four text views and the progress bar. The text
 * shows the double rate with a percent sign, while the bar takes the separate integer rate. All
 * flag reads and writes synchronize on the binding.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.MajorJob;

public class ItemMajorJobBindingImpl extends ItemMajorJobBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the two views with no bound value are found by id, at slots 6 and 7. Slots 0 to 5,
    // including the progress bar at 2, are filled by mapBindings itself, which gives the array
    // size 8 passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewMore, 6);
    sViewsWithIds.put(R.id.linearLayoutJob, 7);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;

  public ItemMajorJobBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemMajorJobBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (ProgressBar) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    // The progress bar is reached through the inherited field, so its tag is cleared here rather
    // than through a private mboundView field.
    this.progressBar.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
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
    // 4 is the id of the "majorJob" variable
    if (4 == variableId) {
      setMajorJob((MajorJob) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setMajorJob(@Nullable MajorJob MajorJob) {
    this.mMajorJob = MajorJob;
    synchronized(this) {
      // OR-ing keeps any pending invalidation bit, so 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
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
      // Taking a snapshot and clearing it under the lock means a setMajorJob during this pass
      // triggers another rebind rather than being dropped.
      mDirtyFlags = 0;
    }
    MajorJob majorJob = mMajorJob;
    int majorJobRateInt = 0;
    double majorJobRate = 0;
    String majorJobJob = null;
    String majorJobTrade = null;
    String majorJobPosition = null;
    String majorJobRateText = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null MajorJob the strings stay null and both rates stay 0, so the bar shows 0 and
        // the text reads "0.0%".
        if (majorJob != null) {
            // read majorJob.position
            majorJobPosition = majorJob.getPosition();
            // read majorJob.rateInt
            majorJobRateInt = majorJob.getRateInt();
            // read majorJob.trade
            majorJobTrade = majorJob.getTrade();
            // read majorJob.rate
            majorJobRate = majorJob.getRate();
            // read majorJob.job
            majorJobJob = majorJob.getJob();
        }


        // read @{majorJob.rate + `%`}
        majorJobRateText = majorJobRate+"%";
    }
    // The rate text uses Java's double-to-string conversion, so 12.5 gives "12.5%" and a whole
    // value of 80 gives "80.0%".
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, majorJobPosition);
      TextViewBindingAdapter.setText(this.mboundView3, majorJobRateText);
      TextViewBindingAdapter.setText(this.mboundView4, majorJobJob);
      TextViewBindingAdapter.setText(this.mboundView5, majorJobTrade);
      // The bar uses rateInt, not the double rate shown as text.
      this.progressBar.setProgress(majorJobRateInt);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): majorJob
      flag 1 (0x2L): null
    flag mapping end*/
}
