/*
 * Holds typed, non-null references to the views of the activity_change_user_phone_2 layout: the
 * included toolbar binding, a phone input field, a code input field, a text view and a button. A
 * concrete subclass locates the views and passes them to the protected constructor, which only
 * stores them in final fields. Callers get an instance from inflate and then read these fields
 * directly instead of looking views up by id.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityChangeUserPhone2Binding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText editTextPhoneCode;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final TextView textViewGetPhoneCode;

  protected ActivityChangeUserPhone2Binding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, EditText editTextPhone, EditText editTextPhoneCode, MaterialButton materialButton, TextView textViewGetPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.editTextPhone = editTextPhone;
    this.editTextPhoneCode = editTextPhoneCode;
    this.materialButton = materialButton;
    this.textViewGetPhoneCode = textViewGetPhoneCode;
  }

  /**
   * With a null parent and attaching set to false, the root comes back unattached and the caller
   * must place it, for example as the content view.
   */
  @NonNull
  public static ActivityChangeUserPhone2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityChangeUserPhone2Binding>inflateInternal(inflater, R.layout.activity_change_user_phone_2, null, false, DataBindingUtil.getDefaultComponent());
  }
}
