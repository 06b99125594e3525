/*
 * Holds typed references to the views of the user info layout: a nested plain toolbar binding, two
 * edit texts, an image view, three linear layouts and four text views. The static inflate builds
 * the layout and returns a concrete subclass, which assigns every final field once through the
 * protected constructor. The fields then stay fixed for the binding's life, so screen code can
 * keep them.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * Nested binding for the included toolbar; its own views sit behind this field, not in this
   * class.
   */
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final EditText editTextClass;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final ImageView imageViewAddress;

  @NonNull
  public final LinearLayout linearLayoutPassword;

  @NonNull
  public final LinearLayout linearLayoutPhone;

  @NonNull
  public final LinearLayout linearLayoutSchool;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewIsSetPassword;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView textViewSchool;

  /**
   * The parameter order is alphabetical by field name; the concrete subclass supplies each
   * argument from a slot that follows the layout's id table.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, EditText editTextClass, EditText editTextName, ImageView imageViewAddress, LinearLayout linearLayoutPassword, LinearLayout linearLayoutPhone, LinearLayout linearLayoutSchool, TextView textViewAddress, TextView textViewIsSetPassword, TextView textViewPhone, TextView textViewSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.editTextClass = editTextClass;
    this.editTextName = editTextName;
    this.imageViewAddress = imageViewAddress;
    this.linearLayoutPassword = linearLayoutPassword;
    this.linearLayoutPhone = linearLayoutPhone;
    this.linearLayoutSchool = linearLayoutSchool;
    this.textViewAddress = textViewAddress;
    this.textViewIsSetPassword = textViewIsSetPassword;
    this.textViewPhone = textViewPhone;
    this.textViewSchool = textViewSchool;
  }

  /**
   * Inflates without a parent or attachment, using the default component; the returned binding's
   * root must be placed by the caller.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, DataBindingUtil.getDefaultComponent());
  }
}
