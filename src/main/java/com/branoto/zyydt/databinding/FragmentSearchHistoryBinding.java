/*
 * Declares the search history layout's chip group and delete button, plus a static inflate entry
 * point that returns the concrete subclass.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageButton imageButtonDelete;

  /**
   * Keeps the two views passed in; the count goes to the base class.
   */
  protected FragmentSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ChipGroup chipGroup, ImageButton imageButtonDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.imageButtonDelete = imageButtonDelete;
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with no parent, using the default component.
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, null, false, DataBindingUtil.getDefaultComponent());
  }
}
