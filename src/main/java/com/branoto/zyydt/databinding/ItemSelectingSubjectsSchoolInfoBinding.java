/*
 * Abstract binding for the item_selecting_subjects_school_info layout with no variables. It
 * exposes one ImageView and three TextViews as public fields for callers to fill, and inflate
 * builds the concrete binding through the library.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;

public abstract class ItemSelectingSubjectsSchoolInfoBinding extends ViewDataBinding {
  /**
   * The binding itself sets nothing here; callers load the image.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * The views arrive already found by the subclass; this constructor only keeps them.
   */
  protected ItemSelectingSubjectsSchoolInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView1, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @NonNull
  public static ItemSelectingSubjectsSchoolInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSelectingSubjectsSchoolInfoBinding>inflateInternal(inflater, R.layout.item_selecting_subjects_school_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
