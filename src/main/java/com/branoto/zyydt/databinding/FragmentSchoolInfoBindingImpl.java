/*
 * Fills the school info layout from a School. Nine untagged text views in slots 1 to 9 show three
 * lines from the basic information (create date, belong, address) and six count lines from the
 * certification. The four id-tagged views in slots 10 to 13 are only exposed as fields. setSchool
 * records the value, sets dirty bit 0x1 and requests a rebind; executeBindings then takes and
 * clears the flags under the lock and rewrites all nine lines. A null school, or a null part of
 * it, yields "-" for the text lines and 0 for the counts.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.School;
import com.branoto.zyydt.bean.SchoolBasic;
import com.branoto.zyydt.bean.SchoolCertification;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class FragmentSchoolInfoBindingImpl extends FragmentSchoolInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids start at slot 10 because slots 1 to 9 are the bound text views, which are found by tag
    // rather than by id.
    sViewsWithIds.put(R.id.textViewContent, 10);
    sViewsWithIds.put(R.id.linearLayoutMore, 11);
    sViewsWithIds.put(R.id.textViewMore, 12);
    sViewsWithIds.put(R.id.imageViewMore, 13);
  }
  @NonNull
  private final NestedScrollView mboundView0;
  @NonNull
  private final TextView mboundView1;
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
  @NonNull
  private final TextView mboundView8;
  @NonNull
  private final TextView mboundView9;
  /**
   * All bits set until the constructor's call to invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSchoolInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the scroll root, nine bound text views and four id-tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentSchoolInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing inside School is observed; changes to it show only after
    // setSchool or invalidateAll.
    super(bindingComponent, root, 0
        , (ImageView) bindings[13]
        , (LinearLayout) bindings[11]
        , (HtmlTextView) bindings[10]
        , (TextView) bindings[12]);
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Each bound view's mapping tag is cleared once the view is captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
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
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means invalidate everything; bit 0x1 means the school changed.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 6 is the variable id for school; any other id gets false.
    if (6 == variableId) {
      setSchool((School) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSchool(@Nullable School school) {
    this.mSchool = school;
    synchronized(this) {
      // The bit is set under the lock before the rebind request, so the next executeBindings sees
      // it.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding that property 6, the school, changed.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The mask covers both bits, so a new school or a full invalidation rewrites the views; with
    // neither bit set the pass returns early.
    if ((dirtyFlags & 0x3L) == 0) {
      return;
    }
    // Reads the field once, so one pass uses a single school value.
    School school = mSchool;
    // Both lookups are skipped when school is null, leaving both parts null.
    SchoolBasic basic = school == null ? null : school.getBasicInformation();
    SchoolCertification c = school == null ? null : school.getCertification();
    // With basic null, or its create date null, the line reads the label followed by "-";
    // otherwise the date is appended.
    TextViewBindingAdapter.setText(mboundView1, "创办时间：" + (basic == null || basic.getCreateDate() == null ? "-" : basic.getCreateDate()));
    TextViewBindingAdapter.setText(mboundView2, "隶属：" + (basic == null || basic.getBelong() == null ? "-" : basic.getBelong()));
    TextViewBindingAdapter.setText(mboundView3, "地址：" + (basic == null || basic.getAddress() == null ? "-" : basic.getAddress()));
    // With the certification null, each count line shows 0; otherwise the getter's value is
    // appended to the label.
    TextViewBindingAdapter.setText(mboundView4, "一级博士点：" + (c == null ? 0 : c.getDoctorFirst()));
    TextViewBindingAdapter.setText(mboundView5, "二级博士点：" + (c == null ? 0 : c.getDoctorSecond()));
    TextViewBindingAdapter.setText(mboundView6, "国家级重点学科：" + (c == null ? 0 : c.getMasterFirst()));
    TextViewBindingAdapter.setText(mboundView7, "国家级重点建设学科：" + (c == null ? 0 : c.getMasterSecond()));
    TextViewBindingAdapter.setText(mboundView8, "国家重点实验室：" + (c == null ? 0 : c.getLaboratory()));
    // TextViewBindingAdapter.setText leaves the view untouched when the new text matches the
    // current one.
    TextViewBindingAdapter.setText(mboundView9, "学科：" + (c == null ? 0 : c.getSubject()));
  }
}
