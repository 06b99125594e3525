/*
 * Gives typed access to the views of the item_introduce_card layout and creates instances either
 * by inflating that layout or by attaching to a view already inflated from it. The subclass
 * constructor fills the public final fields with the title, content and "more" row views exactly
 * once. Every static inflate and bind method ends in a ViewDataBinding helper with
 * R.layout.item_introduce_card, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ItemIntroduceCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final LinearLayout linearLayoutMore;

  @NonNull
  public final HtmlTextView textViewContent;

  @NonNull
  public final TextView textViewMore;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Keeps the view references handed in by the subclass, after ViewDataBinding's constructor has
   * recorded the component, the root and the number of observed fields.
   */
  protected ItemIntroduceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewMore, LinearLayout linearLayoutMore, HtmlTextView textViewContent,
      TextView textViewMore, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMore = imageViewMore;
    this.linearLayoutMore = linearLayoutMore;
    this.textViewContent = textViewContent;
    this.textViewMore = textViewMore;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Inflates against root. When attachToRoot is false, root only supplies layout parameters, as
   * with LayoutInflater.inflate.
   */
  @NonNull
  public static ItemIntroduceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntroduceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntroduceCardBinding>inflateInternal(inflater, R.layout.item_introduce_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static ItemIntroduceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntroduceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntroduceCardBinding>inflateInternal(inflater, R.layout.item_introduce_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_introduce_card. The cast in the overload below relies
   * on the view having come from that layout.
   */
  public static ItemIntroduceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntroduceCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntroduceCardBinding)bind(component, view, R.layout.item_introduce_card);
  }
}
