/*
 * Gives typed access to the views of the item_major_info layout, through instances made by
 * inflating it or by attaching to an already inflated view. The public final fields are the title,
 * content and "more" row views, set once by the subclass constructor. All static inflate and bind
 * methods reach the ViewDataBinding helpers with R.layout.item_major_info, and the shorter
 * overloads pass DataBindingUtil's default component.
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

public abstract class ItemMajorInfoBinding extends ViewDataBinding {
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
   * Records the view references passed by the subclass, after the base constructor has stored the
   * component, the root and the observed-field count.
   */
  protected ItemMajorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Inflates against root. With attachToRoot false, root only provides layout parameters, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ItemMajorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMajorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMajorInfoBinding>inflateInternal(inflater, R.layout.item_major_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view comes back detached.
   */
  @NonNull
  public static ItemMajorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMajorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMajorInfoBinding>inflateInternal(inflater, R.layout.item_major_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_major_info. The cast in the overload below depends on
   * that layout having produced the view.
   */
  public static ItemMajorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMajorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMajorInfoBinding)bind(component, view, R.layout.item_major_info);
  }
}
