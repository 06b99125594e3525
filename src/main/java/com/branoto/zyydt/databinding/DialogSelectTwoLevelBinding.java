/*
 * Typed access to the two-level picker dialog: left and right RecyclerViews and a title TextView,
 * on top of the data binding base class. The static inflate builds the concrete binding from the
 * dialog_select_two_level layout, and that binding passes the three views to the protected
 * constructor in the order left, right, title.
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

public abstract class DialogSelectTwoLevelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewRight;

  @NonNull
  public final TextView textViewTitle;

  /**
   * A subclass must pass the lists before the title, which is not the layout's slot order.
   */
  protected DialogSelectTwoLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewLeft, RecyclerView recyclerViewRight, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DialogSelectTwoLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, using the default binding component.
    return ViewDataBinding.<DialogSelectTwoLevelBinding>inflateInternal(inflater, R.layout.dialog_select_two_level, null, false, DataBindingUtil.getDefaultComponent());
  }
}
