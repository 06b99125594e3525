/*
 * Declares the view references of the subject selection layout: three frame layouts, a linear
 * layout and a text view. A static inflate entry point returns the concrete subclass that fills
 * them.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;

public abstract class FragmentSelectingSubjectsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  /**
   * Stores the five views given by the subclass; the local field count is passed up to size the
   * observed slots.
   */
  protected FragmentSelectingSubjectsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout1, FrameLayout frameLayout2, FrameLayout frameLayout3, LinearLayout linearLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  @NonNull
  public static FragmentSelectingSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, with the default binding component.
    return ViewDataBinding.<FragmentSelectingSubjectsBinding>inflateInternal(inflater, R.layout.fragment_selecting_subjects, null, false, DataBindingUtil.getDefaultComponent());
  }
}
