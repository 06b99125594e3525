/*
 * Declares the view references and the bindable school value for the school info layout: a "more"
 * row with its icon and label, and an HTML text view for content. The subclass implements
 * setSchool to store the value and request a rebind, and getSchool reads it back. The static
 * inflate method is the entry point.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.School;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class FragmentSchoolInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final LinearLayout linearLayoutMore;

  @NonNull
  public final HtmlTextView textViewContent;

  @NonNull
  public final TextView textViewMore;

  /**
   * Read by the subclass's executeBindings to fill the info lines; null is allowed and shows
   * placeholders.
   */
  @Bindable
  protected School mSchool;

  protected FragmentSchoolInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewMore, LinearLayout linearLayoutMore, HtmlTextView textViewContent, TextView textViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMore = imageViewMore;
    this.linearLayoutMore = linearLayoutMore;
    this.textViewContent = textViewContent;
    this.textViewMore = textViewMore;
  }

  public abstract void setSchool(@Nullable School school);

  /**
   * Returns the value last stored by setSchool, or null before any call.
   */
  @Nullable
  public School getSchool() {
    return mSchool;
  }

  @NonNull
  public static FragmentSchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default binding component.
    return ViewDataBinding.<FragmentSchoolInfoBinding>inflateInternal(inflater, R.layout.fragment_school_info, null, false, DataBindingUtil.getDefaultComponent());
  }
}
