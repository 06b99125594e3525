/*
 * Typed access to the exam picker dialog's province ChipGroup and its close and positive TextViews
 * on top of the data binding base class. The static inflate builds the concrete binding from the
 * dialog_select_exam layout, and that binding provides the three views through the protected
 * constructor.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;
import com.google.android.material.chip.ChipGroup;

public abstract class DialogSelectExamBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroupProvince;

  @NonNull
  public final TextView textViewClose;

  @NonNull
  public final TextView textViewPositive;

  /**
   * The order here is chip group, close, positive; a subclass must pass its slots in this order,
   * not in layout order.
   */
  protected DialogSelectExamBinding(Object _bindingComponent, View _root, int _localFieldCount, ChipGroup chipGroupProvince, TextView textViewClose, TextView textViewPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroupProvince = chipGroupProvince;
    this.textViewClose = textViewClose;
    this.textViewPositive = textViewPositive;
  }

  @NonNull
  public static DialogSelectExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, using the default binding component.
    return ViewDataBinding.<DialogSelectExamBinding>inflateInternal(inflater, R.layout.dialog_select_exam, null, false, DataBindingUtil.getDefaultComponent());
  }
}
