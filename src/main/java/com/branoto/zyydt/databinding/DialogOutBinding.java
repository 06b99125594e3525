/*
 * Typed access to the out dialog's MaterialButton and tip TextView on top of the data binding base
 * class. A concrete subclass passes the views to the protected constructor, and the static inflate
 * builds one from the dialog_out layout.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogOutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final TextView textViewTip;

  protected DialogOutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton materialButton, TextView textViewTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialButton = materialButton;
    this.textViewTip = textViewTip;
  }

  @NonNull
  public static DialogOutBinding inflate(@NonNull LayoutInflater inflater) {
    // The explicit type argument fixes the return type of inflateInternal; the view is inflated
    // with no parent and not attached.
    return ViewDataBinding.<DialogOutBinding>inflateInternal(inflater, R.layout.dialog_out, null, false, DataBindingUtil.getDefaultComponent());
  }
}
