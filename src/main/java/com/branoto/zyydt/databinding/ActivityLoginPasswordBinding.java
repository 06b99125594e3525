/*
 * Holds typed references to the views of the activity_login_password layout: phone and code
 * fields, one Material button, a toolbar, a checkbox, three agreement text views and a
 * forget-password text view. The constructor fills each final field once.
 * ActivityLoginPasswordBindingImpl finds the views in the inflated tree and passes them up.
 * inflate is the entry point: it gives the layout resource to the data binding library and returns
 * the binding that the library maps to it.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText editTextPhoneCode;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextView textViewAgreement1;

  @NonNull
  public final TextView textViewAgreement2;

  @NonNull
  public final TextView textViewAgreement3;

  @NonNull
  public final TextView textViewForgetPassword;

  /**
   * The argument order here must match the casts in the subclass constructor. A swapped pair of
   * same-typed views, such as the two EditTexts, would still compile but would bind the wrong
   * view.
   */
  protected ActivityLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, EditText editTextPhone, EditText editTextPhoneCode, MaterialButton materialButton, MaterialToolbar materialToolbar, TextView textViewAgreement1, TextView textViewAgreement2, TextView textViewAgreement3, TextView textViewForgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.editTextPhone = editTextPhone;
    this.editTextPhoneCode = editTextPhoneCode;
    this.materialButton = materialButton;
    this.materialToolbar = materialToolbar;
    this.textViewAgreement1 = textViewAgreement1;
    this.textViewAgreement2 = textViewAgreement2;
    this.textViewAgreement3 = textViewAgreement3;
    this.textViewForgetPassword = textViewForgetPassword;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached, so the caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_password, null, false, DataBindingUtil.getDefaultComponent());
  }
}
