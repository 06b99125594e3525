/*
 * Wraps the views of the activity_historical_major layout in public final fields, with static
 * helpers to inflate that layout or attach to a root view already built from it. The shorter
 * inflate overloads supply DataBindingUtil's default component and reach inflateInternal. bind
 * reaches the base class bind, both passing R.layout.activity_historical_major. The concrete
 * subclass passes in every view through the protected constructor, and the fields never change
 * after that.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so only inflate or bind hand out instances, each one a concrete subclass that finds
 * the views.
 */
public abstract class ActivityHistoricalMajorBinding extends ViewDataBinding {
  /**
   * A binding object for the included toolbar rather than a view, so this binding can run the
   * toolbar's own binding pass too.
   */
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout linearLayoutBatch;

  @NonNull
  public final LinearLayout linearLayoutProvince;

  @NonNull
  public final LinearLayout linearLayoutSubject;

  @NonNull
  public final LinearLayout linearLayoutYear;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final TextView textViewBatch;

  @NonNull
  public final TextView textViewProvince;

  @NonNull
  public final TextView textViewSubject;

  @NonNull
  public final TextView textViewYear;

  /**
   * Receives views in the order the subclass casts them from the mapped array. _localFieldCount is
   * the number of observable fields the base class tracks.
   */
  protected ActivityHistoricalMajorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding appBarLayout, EditText editText,
      LinearLayout linearLayoutBatch, LinearLayout linearLayoutProvince,
      LinearLayout linearLayoutSubject, LinearLayout linearLayoutYear,
      MaterialButton materialButton, TextView textViewBatch, TextView textViewProvince,
      TextView textViewSubject, TextView textViewYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.editText = editText;
    this.linearLayoutBatch = linearLayoutBatch;
    this.linearLayoutProvince = linearLayoutProvince;
    this.linearLayoutSubject = linearLayoutSubject;
    this.linearLayoutYear = linearLayoutYear;
    this.materialButton = materialButton;
    this.textViewBatch = textViewBatch;
    this.textViewProvince = textViewProvince;
    this.textViewSubject = textViewSubject;
    this.textViewYear = textViewYear;
  }

  @NonNull
  public static ActivityHistoricalMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to root only when attachToRoot is true, and root itself may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityHistoricalMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoricalMajorBinding>inflateInternal(inflater, R.layout.activity_historical_major, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoricalMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the view tree detached, with no parent, so the returned root must be added to a
   * hierarchy by the caller.
   */
  @NonNull
  @Deprecated
  public static ActivityHistoricalMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoricalMajorBinding>inflateInternal(inflater, R.layout.activity_historical_major, null, false, component);
  }

  public static ActivityHistoricalMajorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view has to be the root of an activity_historical_major layout. The base bind resolves the
   * binding by that id, and the result is cast here.
   */
  @Deprecated
  public static ActivityHistoricalMajorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHistoricalMajorBinding)bind(component, view, R.layout.activity_historical_major);
  }
}
