/*
 * Holds typed, non-null references to the views of the activity_fm_info layout: three image
 * buttons, an image view, a toolbar, a seek bar and four text views. Unlike the layouts with an
 * included toolbar, the toolbar here is a plain MaterialToolbar view, so there is no nested
 * binding to keep in step. A subclass assigns every field once through the protected constructor,
 * and inflate creates the views and the binding together.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityFmInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButtonNext;

  @NonNull
  public final ImageButton imageButtonPlayOrPause;

  @NonNull
  public final ImageButton imageButtonPrevious;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTimeEnd;

  @NonNull
  public final TextView textViewTimeStart;

  /**
   * Each argument is stored as given; the fields are final, so views cannot be swapped after
   * construction.
   */
  protected ActivityFmInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imageButtonNext, ImageButton imageButtonPlayOrPause, ImageButton imageButtonPrevious, ImageView imageView, MaterialToolbar materialToolbar, SeekBar seekBar, TextView textView, TextView textViewName, TextView textViewTimeEnd, TextView textViewTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonNext = imageButtonNext;
    this.imageButtonPlayOrPause = imageButtonPlayOrPause;
    this.imageButtonPrevious = imageButtonPrevious;
    this.imageView = imageView;
    this.materialToolbar = materialToolbar;
    this.seekBar = seekBar;
    this.textView = textView;
    this.textViewName = textViewName;
    this.textViewTimeEnd = textViewTimeEnd;
    this.textViewTimeStart = textViewTimeStart;
  }

  /**
   * The view is inflated with a null parent and is not attached, so the caller attaches getRoot();
   * the default binding component is used.
   */
  @NonNull
  public static ActivityFmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFmInfoBinding>inflateInternal(inflater, R.layout.activity_fm_info, null, false, DataBindingUtil.getDefaultComponent());
  }
}
