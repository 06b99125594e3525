/*
 * Holds typed references to a collection toolbar's ImageButton and title TextView, filled by the
 * generated subclass through this constructor.
 */
package com.branoto.zyydt.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutToolbarCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButtonCollection;

  @NonNull
  public final TextView textViewToolbar;

  /**
   * The button comes before the title in this parameter list, regardless of slot order.
   */
  protected LayoutToolbarCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imageButtonCollection, TextView textViewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonCollection = imageButtonCollection;
    this.textViewToolbar = textViewToolbar;
  }
}
