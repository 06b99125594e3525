/*
 * Holds typed references to a card view with an image, a text label, a play-or-pause button and a
 * close button. Unlike the toolbar bindings, its inflate takes a parent and an attach flag, so
 * callers can place the view directly into a container.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;

public abstract class ViewFmBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final ImageButton imageButtonPlayOrPause;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order is card, close button, play-or-pause button, image, text. The subclass must
   * pass its slots in exactly this sequence.
   */
  protected ViewFmBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageButton imageButtonClose, ImageButton imageButtonPlayOrPause, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageButtonClose = imageButtonClose;
    this.imageButtonPlayOrPause = imageButtonPlayOrPause;
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ViewFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When root is non-null but
    // attachToRoot is false, root only supplies the layout params.
    return ViewDataBinding.<ViewFmBinding>inflateInternal(inflater, R.layout.view_fm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
