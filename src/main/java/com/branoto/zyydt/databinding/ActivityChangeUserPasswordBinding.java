/*
 * Abstract binding type for activity_change_user_password. It exposes the included toolbar's
 * binding, three EditTexts and a MaterialButton as final fields. The concrete subclass's
 * constructor fills these fields once.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityChangeUserPasswordBinding extends ViewDataBinding {
  /**
   * The included layout_toolbar's own binding, not a View; the toolbar's views are reached through
   * it.
   */
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextPassword1;

  @NonNull
  public final EditText editTextPassword2;

  @NonNull
  public final MaterialButton materialButton;

  /**
   * Parameters follow the fields' name order, which here matches the slot order 1 to 5 that the
   * subclass reads.
   */
  protected ActivityChangeUserPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, EditText editTextPassword, EditText editTextPassword1, EditText editTextPassword2, MaterialButton materialButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.editTextPassword = editTextPassword;
    this.editTextPassword1 = editTextPassword1;
    this.editTextPassword2 = editTextPassword2;
    this.materialButton = materialButton;
  }

  @NonNull
  public static ActivityChangeUserPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component; the data-binding mappers pick the concrete
    // class.
    return ViewDataBinding.<ActivityChangeUserPasswordBinding>inflateInternal(inflater, R.layout.activity_change_user_password, null, false, DataBindingUtil.getDefaultComponent());
  }
}
