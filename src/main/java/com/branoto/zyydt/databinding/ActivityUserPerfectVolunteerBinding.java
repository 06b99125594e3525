/*
 * Declares the typed view holder for the activity_user_perfect_volunteer layout. A subclass passes
 * its found views into the protected constructor. The static inflate method creates that subclass
 * from the layout resource. Code that shows this screen reads the toolbar binding, the two text
 * inputs, the address row, the button, the list and three text views from the public final fields.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.branoto.zyydt.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityUserPerfectVolunteerBinding extends ViewDataBinding {
  /**
   * The included toolbar is exposed as a binding, not a raw View, so its own children are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  /**
   * The two EditText fields, editTextRanking and editTextScore, are plain view references; nothing
   * here reads or validates their text.
   */
  @NonNull
  public final EditText editTextRanking;

  @NonNull
  public final EditText editTextScore;

  @NonNull
  public final LinearLayout linearLayoutAddress;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewModel;

  /**
   * Arguments are taken in alphabetical field order and stored unchanged. _localFieldCount is
   * handed to the base class as the number of observed slots.
   */
  protected ActivityUserPerfectVolunteerBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, EditText editTextRanking, EditText editTextScore, LinearLayout linearLayoutAddress, MaterialButton materialButton, RecyclerView recyclerView, TextView textView, TextView textViewAddress, TextView textViewModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.editTextRanking = editTextRanking;
    this.editTextScore = editTextScore;
    this.linearLayoutAddress = linearLayoutAddress;
    this.materialButton = materialButton;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textViewAddress = textViewAddress;
    this.textViewModel = textViewModel;
  }

  @NonNull
  public static ActivityUserPerfectVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToParent is false, so the returned root is detached until the
    // caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_perfect_volunteer, null, false, DataBindingUtil.getDefaultComponent());
  }
}
