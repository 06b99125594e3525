/*
 * Abstract binding for the item_selecting_subjects_school_freedom_content layout that binds no
 * data. It only exposes one ImageView and two TextViews as public fields so callers can set them
 * directly, and inflate creates the concrete binding through the library.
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

public abstract class ItemSelectingSubjectsSchoolFreedomContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  protected ItemSelectingSubjectsSchoolFreedomContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public static ItemSelectingSubjectsSchoolFreedomContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root; the layout id decides which
    // concrete binding the library builds.
    return ViewDataBinding.<ItemSelectingSubjectsSchoolFreedomContentBinding>inflateInternal(inflater, R.layout.item_selecting_subjects_school_freedom_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
