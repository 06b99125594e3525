/*
 * Holds typed references to the activity_vip_order layout views: the included toolbar binding, a
 * check box, a button, two lists and five text views. The protected constructor stores the views a
 * subclass passes in, and the static inflate method builds that subclass from the layout resource.
 * Nothing here reads the check box state or wires listeners.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.branoto.zyydt.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityVipOrderBinding extends ViewDataBinding {
  /**
   * The included toolbar, held as a binding so its inner views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final MaterialButton materialButton;

  /**
   * Two lists are held separately: recyclerView and recyclerViewTop refer to different views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewAgreement;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView textViewSchool;

  @NonNull
  public final TextView textViewTime;

  /**
   * Views are stored unchanged in alphabetical field order. _localFieldCount is passed to the base
   * class as the number of observed slots.
   */
  protected ActivityVipOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, CheckBox checkbox, MaterialButton materialButton, RecyclerView recyclerView, RecyclerView recyclerViewTop, TextView textViewAddress, TextView textViewAgreement, TextView textViewPhone, TextView textViewSchool, TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.checkbox = checkbox;
    this.materialButton = materialButton;
    this.recyclerView = recyclerView;
    this.recyclerViewTop = recyclerViewTop;
    this.textViewAddress = textViewAddress;
    this.textViewAgreement = textViewAgreement;
    this.textViewPhone = textViewPhone;
    this.textViewSchool = textViewSchool;
    this.textViewTime = textViewTime;
  }

  @NonNull
  public static ActivityVipOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToParent false, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_order, null, false, DataBindingUtil.getDefaultComponent());
  }
}
