/*
 * Gives typed access to the views of the activity_vip_activation layout: the included toolbar
 * binding, two text inputs and a button. The static inflate method builds the subclass from the
 * layout resource, and the protected constructor stores the views it receives.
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

public abstract class ActivityVipActivationBinding extends ViewDataBinding {
  /**
   * The toolbar arrives as a nested binding, so its inner views are reached through this field.
   */
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final EditText editTextNumber;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final MaterialButton materialButton;

  /**
   * Views are stored as passed. _localFieldCount goes to the base class as the number of observed
   * slots; the subclass uses 1.
   */
  protected ActivityVipActivationBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, EditText editTextNumber, EditText editTextPassword, MaterialButton materialButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.editTextNumber = editTextNumber;
    this.editTextPassword = editTextPassword;
    this.materialButton = materialButton;
  }

  @NonNull
  public static ActivityVipActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached (null parent, attachToParent false) with the default binding
    // component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_activation, null, false, DataBindingUtil.getDefaultComponent());
  }
}
