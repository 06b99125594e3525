/*
 * Holds typed, non-null references to the activity_forget_password layout's views: four edit
 * texts, a button, a toolbar and a text view. The toolbar is a plain view, not a nested binding. A
 * subclass assigns every final field once through the protected constructor, and inflate creates
 * the view tree and the binding together with the default component.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextPassword1;

  @NonNull
  public final EditText editTextPassword2;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText editTextPhoneCode;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextView textViewGetPhoneCode;

  /**
   * Argument order is alphabetical by field, and a subclass must match it when casting its slot
   * array.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editTextPassword1, EditText editTextPassword2, EditText editTextPhone, EditText editTextPhoneCode, MaterialButton materialButton, MaterialToolbar materialToolbar, TextView textViewGetPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextPassword1 = editTextPassword1;
    this.editTextPassword2 = editTextPassword2;
    this.editTextPhone = editTextPhone;
    this.editTextPhoneCode = editTextPhoneCode;
    this.materialButton = materialButton;
    this.materialToolbar = materialToolbar;
    this.textViewGetPhoneCode = textViewGetPhoneCode;
  }

  /**
   * Inflates detached from any parent; the caller must attach getRoot().
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, DataBindingUtil.getDefaultComponent());
  }
}
