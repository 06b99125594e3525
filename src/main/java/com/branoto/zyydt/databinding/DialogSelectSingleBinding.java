/*
 * Typed access to the single-choice dialog's RecyclerView and title TextView on top of the data
 * binding base class. The static inflate builds the concrete binding from the dialog_select_single
 * layout, and that binding supplies both views through the protected constructor.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branoto.zyydt.R;

public abstract class DialogSelectSingleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewTitle;

  protected DialogSelectSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DialogSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, using the default binding component.
    return ViewDataBinding.<DialogSelectSingleBinding>inflateInternal(inflater, R.layout.dialog_select_single, null, false, DataBindingUtil.getDefaultComponent());
  }
}
