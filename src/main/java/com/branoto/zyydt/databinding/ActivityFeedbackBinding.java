/*
 * Gives code for the activity_feedback layout typed, non-null handles to its views: four chips, an
 * edit text, a text view, a list, a button, and the toolbar, which is held as its own nested
 * binding rather than as a view. A subclass sets every field once through the protected
 * constructor, and inflate builds the view tree and its binding in one call.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.branoto.zyydt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final Chip chip1;

  @NonNull
  public final Chip chip2;

  @NonNull
  public final Chip chip3;

  @NonNull
  public final Chip chip4;

  @NonNull
  public final EditText editText;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewNumber;

  /**
   * Stores each argument unchanged in its final field; the local field count goes to
   * ViewDataBinding, which sizes its observer tracking by it.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, Chip chip1, Chip chip2, Chip chip3, Chip chip4, EditText editText, MaterialButton materialButton, RecyclerView recyclerView, TextView textViewNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.editText = editText;
    this.materialButton = materialButton;
    this.recyclerView = recyclerView;
    this.textViewNumber = textViewNumber;
  }

  /**
   * Passes no parent and attachToParent false, so the returned root is detached and the caller
   * must attach it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, DataBindingUtil.getDefaultComponent());
  }
}
