/*
 * Declares the binding for a user evaluation list item, with one bindable Evaluation bean that the
 * concrete subclass shows as text. The bean is set through the abstract setBean and read by
 * getBean. Each inflate and bind factory ends in ViewDataBinding with the item_user_evaluation
 * layout, and the overloads without a component supply DataBindingUtil's default one.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.Evaluation;

public abstract class ItemUserEvaluationBinding extends ViewDataBinding {
  /**
   * Stays null until setBean runs; the subclass reads it at the start of each binding pass.
   */
  @Bindable
  protected Evaluation mBean;

  protected ItemUserEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation has to store the bean and request a rebind for the title and time views to
   * change.
   */
  public abstract void setBean(@Nullable Evaluation bean);

  @Nullable
  public Evaluation getBean() {
    return mBean;
  }

  @NonNull
  public static ItemUserEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserEvaluationBinding>inflateInternal(inflater, R.layout.item_user_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<ItemUserEvaluationBinding>inflateInternal(inflater, R.layout.item_user_evaluation, null, false, component);
  }

  public static ItemUserEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_user_evaluation.
    return (ItemUserEvaluationBinding)bind(component, view, R.layout.item_user_evaluation);
  }
}
