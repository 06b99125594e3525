/*
 * Declares the view handles for the drag_view layout: two images, a seek bar and a tip text. They
 * are final fields that a concrete binding fills through the protected constructor, and callers
 * obtain an instance through inflate.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;

public abstract class DragViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewFront;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textViewTip;

  protected DragViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewBackground, ImageView imageViewFront, SeekBar seekBar, TextView textViewTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBackground = imageViewBackground;
    this.imageViewFront = imageViewFront;
    this.seekBar = seekBar;
    this.textViewTip = textViewTip;
  }

  @NonNull
  public static DragViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DragViewBinding>inflateInternal(inflater, R.layout.drag_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
