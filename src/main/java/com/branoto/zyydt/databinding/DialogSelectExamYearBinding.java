/*
 * Typed access to the exam year picker dialog on top of the data binding base class: two
 * ChipGroups, province and year, plus close and positive TextViews. The static inflate builds the
 * concrete binding from the dialog_select_exam_year layout, and that binding passes the four views
 * to the protected constructor.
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

public abstract class DialogSelectExamYearBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroupProvince;

  @NonNull
  public final ChipGroup chipGroupYear;

  @NonNull
  public final TextView textViewClose;

  @NonNull
  public final TextView textViewPositive;

  /**
   * Parameters are ordered province, year, close, positive, which differs from the layout's slot
   * order, so a subclass must reorder its slots.
   */
  protected DialogSelectExamYearBinding(Object _bindingComponent, View _root, int _localFieldCount, ChipGroup chipGroupProvince, ChipGroup chipGroupYear, TextView textViewClose, TextView textViewPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroupProvince = chipGroupProvince;
    this.chipGroupYear = chipGroupYear;
    this.textViewClose = textViewClose;
    this.textViewPositive = textViewPositive;
  }

  @NonNull
  public static DialogSelectExamYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, using the default binding component.
    return ViewDataBinding.<DialogSelectExamYearBinding>inflateInternal(inflater, R.layout.dialog_select_exam_year, null, false, DataBindingUtil.getDefaultComponent());
  }
}
