/*
 * Typed access to the tip dialog's views: cancel and positive MaterialButtons, plus content and
 * title TextViews, kept on top of the data binding base class. The static inflate builds the
 * concrete binding from the dialog_tip layout, and that binding supplies the four views through
 * the protected constructor.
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

public abstract class DialogTipBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton materialButtonCancel;

  @NonNull
  public final MaterialButton materialButtonPositive;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Parameters run cancel, positive, content, title; a subclass must map its layout slots into
   * this order, since passing two same-typed views the wrong way round would compile but swap
   * them.
   */
  protected DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton materialButtonCancel, MaterialButton materialButtonPositive, TextView textViewContent, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialButtonCancel = materialButtonCancel;
    this.materialButtonPositive = materialButtonPositive;
    this.textViewContent = textViewContent;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // The explicit type argument fixes the return type of inflateInternal; the view is inflated
    // with no parent and not attached, so the caller installs the root.
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, null, false, DataBindingUtil.getDefaultComponent());
  }
}
