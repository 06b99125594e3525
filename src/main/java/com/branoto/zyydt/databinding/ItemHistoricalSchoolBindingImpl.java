/*
 * Fills one historical-school row from a School. The constructor captures the six views collected
 * by mapBindings. Each later setSchool or invalidateAll sets a dirty bit and requests a rebind.
 * The pending executeBindings takes and clears the flags under the lock, reads five strings from
 * the school and writes them into the five text views. Where the score or count value is null, it
 * shows a dash after the label. The dirty flags are the state shared between the setter and the
 * binding pass.
 */
package com.branoto.zyydt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.branoto.zyydt.bean.School;

public class ItemHistoricalSchoolBindingImpl extends ItemHistoricalSchoolBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;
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

  public ItemHistoricalSchoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is the number of views mapBindings collects into the bindings array: the root
    // LinearLayout at index 0 and five text views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemHistoricalSchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each captured view has its tag cleared. Only the root gets a tag again, through setRootTag
    // below.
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
    setRootTag(root);
    // The field initializer sets the flags to all ones, and this call replaces them with 0x2. The
    // first executeBindings therefore runs the full update even if no school is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind and 0x1 marks a school change, so the 0x3 mask in executeBindings
      // reacts to either.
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
    // Only variable id 6 is accepted, and it goes to setSchool. Any other id returns false, which
    // tells the caller the layout has no such variable.
    if (6 == variableId) {
      setSchool((School) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSchool(@Nullable School school) {
    this.mSchool = school;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The dirty bit is set before the notify and the rebind request, so the pass that runs
    // afterwards is sure to see the change.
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
      // Reading and clearing the flags together under the lock means a setSchool arriving after
      // this point sets a fresh bit and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    School school = mSchool;
    if ((dirtyFlags & 0x3L) != 0) {
      String schoolName = null;
      String schoolProvinceName = null;
      String schoolLabel = null;
      String schoolGroupLow = null;
      String schoolSpecialCount = null;
      // A null school leaves all five strings null. That clears the name, province and label views
      // and puts a dash on the last two.
      if (school != null) {
        schoolName = school.getName();
        schoolProvinceName = school.getProvinceName();
        schoolLabel = school.getLabel();
        schoolGroupLow = school.getGroupLow();
        schoolSpecialCount = school.getSpecialCount();
      }
      TextViewBindingAdapter.setText(this.mboundView1, schoolName);
      TextViewBindingAdapter.setText(this.mboundView2, schoolProvinceName);
      TextViewBindingAdapter.setText(this.mboundView3, schoolLabel);
      // A null value becomes a dash. If getGroupLow() returns null the text is the label followed
      // by "-"; if it returns "580" the text is the label followed by "580".
      TextViewBindingAdapter.setText(this.mboundView4, "最低分：" + (schoolGroupLow == null ? "-" : schoolGroupLow));
      TextViewBindingAdapter.setText(this.mboundView5, "专业数：" + (schoolSpecialCount == null ? "-" : schoolSpecialCount));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
