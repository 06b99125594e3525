/*
 * Shows one Video as a course row: cover image, course name, teacher name and video duration,
 * under a root LinearLayout. The constructor pulls five views from the mapped tree, clears their
 * marker tags and invalidates. setBean, also reached through setVariable with id 1, sets dirty bit
 * 0x1 and asks for a rebind. executeBindings clears the mask under the lock and, when bit 0x1 or
 * the invalidateAll bit 0x2 is set, reads all four getters and writes every view.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.branoto.base.utils.ImageViewUtilKt;
import com.branoto.zyydt.bean.Video;

public class ItemCareerCourseBindingImpl extends ItemCareerCourseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public ItemCareerCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemCareerCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Here the variable id is 1, not 2 as in the item bindings; it matches the id that setBean
    // reports through notifyPropertyChanged.
    if (1 == variableId) {
      setBean((Video) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBean(@Nullable Video bean) {
    this.mBean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered for property 1 hear of the change now, while the view update waits for
    // the scheduled rebind.
    notifyPropertyChanged(1);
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
    Video bean = mBean;
    if ((dirtyFlags & 0x3L) != 0) {
      // The locals start as null, so a null bean still goes through the same four setter calls,
      // each receiving null.
      String beanCoverUrl = null;
      String beanCourseName = null;
      String beanTeacherName = null;
      String beanVideoDuration = null;
      if (bean != null) {
        beanCoverUrl = bean.getCoverUrl();
        beanCourseName = bean.getCourseName();
        beanTeacherName = bean.getTeacherName();
        beanVideoDuration = bean.getVideoDuration();
      }
      ImageViewUtilKt.loadCenterCrop(this.mboundView1, beanCoverUrl);
      TextViewBindingAdapter.setText(this.mboundView2, beanCourseName);
      TextViewBindingAdapter.setText(this.mboundView3, beanTeacherName);
      TextViewBindingAdapter.setText(this.mboundView4, beanVideoDuration);
    }
  }

  /**
   * Assigned all ones before the constructor body runs, then set to 0x2 by invalidateAll, so the
   * first pass binds even when no bean has been set.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
