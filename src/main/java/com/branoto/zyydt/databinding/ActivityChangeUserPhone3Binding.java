/*
 * Holds typed, non-null references to the two id-tagged views of the activity_change_user_phone_3
 * layout, a button and a phone text view, stored by the protected constructor. Unlike the other
 * phone layouts, it has no included toolbar, and callers obtain an instance through inflate.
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

public abstract class ActivityChangeUserPhone3Binding extends ViewDataBinding {
  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final TextView textViewPhone;

  protected ActivityChangeUserPhone3Binding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton materialButton, TextView textViewPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialButton = materialButton;
    this.textViewPhone = textViewPhone;
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static ActivityChangeUserPhone3Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityChangeUserPhone3Binding>inflateInternal(inflater, R.layout.activity_change_user_phone_3, null, false, DataBindingUtil.getDefaultComponent());
  }
}
