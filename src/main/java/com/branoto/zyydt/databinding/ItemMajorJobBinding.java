/*
 * Declares the binding for item_major_job. It keeps one MajorJob in mMajorJob and exposes the
 * more-arrow image, the job row layout and the progress bar as fields set once by the subclass.
 * Values enter only through the abstract setMajorJob, so the subclass can mark itself dirty. The
 * static inflate and bind methods all reach ViewDataBinding's helpers with
 * R.layout.item_major_job, and the shorter forms use DataBindingUtil's default component.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.MajorJob;

public abstract class ItemMajorJobBinding extends ViewDataBinding {
  @Bindable
  protected MajorJob mMajorJob;

  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final LinearLayout linearLayoutJob;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the three view references after the base constructor has recorded the component, the
   * root and the observed-field count.
   */
  protected ItemMajorJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewMore, LinearLayout linearLayoutJob, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMore = imageViewMore;
    this.linearLayoutJob = linearLayoutJob;
    this.progressBar = progressBar;
  }

  public abstract void setMajorJob(@Nullable MajorJob majorJob);

  @Nullable
  public MajorJob getMajorJob() {
    return mMajorJob;
  }

  @NonNull
  public static ItemMajorJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMajorJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMajorJobBinding>inflateInternal(inflater, R.layout.item_major_job, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached.
   */
  @NonNull
  public static ItemMajorJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMajorJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMajorJobBinding>inflateInternal(inflater, R.layout.item_major_job, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_major_job.
   */
  public static ItemMajorJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMajorJobBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMajorJobBinding)bind(component, view, R.layout.item_major_job);
  }
}
