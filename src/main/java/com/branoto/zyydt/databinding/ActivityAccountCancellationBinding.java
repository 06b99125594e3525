/*
 * Abstract binding type for activity_account_cancellation. It exposes the included toolbar's
 * binding, an EditText, a MaterialButton and two TextViews. The fields are final and are set once
 * by the concrete subclass's constructor.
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

public abstract class ActivityAccountCancellationBinding extends ViewDataBinding {
  /**
   * The included layout_toolbar's own binding, through which the toolbar's views are reached.
   */
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final EditText editTextPhoneCode;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final TextView textViewGetPhoneCode;

  @NonNull
  public final TextView textViewPhone;

  /**
   * Parameters follow the fields' name order, not the slot order in the layout; the subclass maps
   * each one from its own slot.
   */
  protected ActivityAccountCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, EditText editTextPhoneCode, MaterialButton materialButton, TextView textViewGetPhoneCode, TextView textViewPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.editTextPhoneCode = editTextPhoneCode;
    this.materialButton = materialButton;
    this.textViewGetPhoneCode = textViewGetPhoneCode;
    this.textViewPhone = textViewPhone;
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component; the data-binding mappers pick the concrete
    // class.
    return ViewDataBinding.<ActivityAccountCancellationBinding>inflateInternal(inflater, R.layout.activity_account_cancellation, null, false, DataBindingUtil.getDefaultComponent());
  }
}
