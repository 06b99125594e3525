/*
 * Holds typed references to a search toolbar's MaterialToolbar, an end TextView and the search
 * input. The input is typed as an EditText even though its name says text view.
 */
package com.branoto.zyydt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class LayoutToolbarSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextView textViewEnd;

  @NonNull
  public final EditText textViewSearch;

  /**
   * The subclass supplies the end text before the search field, matching this parameter order.
   */
  protected LayoutToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar materialToolbar, TextView textViewEnd, EditText textViewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialToolbar = materialToolbar;
    this.textViewEnd = textViewEnd;
    this.textViewSearch = textViewSearch;
  }
}
