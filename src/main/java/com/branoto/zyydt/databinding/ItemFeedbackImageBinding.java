/*
 * Declares the binding for the item_feedback_image layout, exposing its ImageView and its close
 * ImageButton as public fields for the caller. There are no variables. inflate builds the binding
 * mapped to the layout through inflateInternal with the default component.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;

public abstract class ItemFeedbackImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final ImageView imageView;

  /**
   * The button comes first in the arguments, although the subclass reads it from the higher slot.
   */
  protected ItemFeedbackImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imageButtonClose, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonClose = imageButtonClose;
    this.imageView = imageView;
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemFeedbackImageBinding>inflateInternal(inflater, R.layout.item_feedback_image, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
