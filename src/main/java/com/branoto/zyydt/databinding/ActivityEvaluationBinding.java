/*
 * Holds the id-tagged views of the activity_evaluation layout (included toolbar, two buttons and a
 * scroll container) together with the Evaluation bean that the layout displays. The bean is kept
 * in a protected bindable field that only subclasses write. setBean is abstract so that the
 * concrete binding can mark its flags and schedule a rebind, while getBean returns whatever was
 * last set, possibly null. The views that show bean data are kept privately by the subclass, not
 * here.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.Evaluation;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final MaterialButton materialButtonExam;

  @NonNull
  public final MaterialButton materialButtonResult;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @Bindable
  protected Evaluation mBean;

  protected ActivityEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, MaterialButton materialButtonExam, MaterialButton materialButtonResult, NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.materialButtonExam = materialButtonExam;
    this.materialButtonResult = materialButtonResult;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Null is allowed; the concrete binding then passes null to each bound view on the next rebind.
   */
  public abstract void setBean(@Nullable Evaluation bean);

  @Nullable
  public Evaluation getBean() {
    return mBean;
  }

  /**
   * Inflated with a null parent and left unattached; the caller places the root and then sets the
   * bean.
   */
  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityEvaluationBinding>inflateInternal(inflater, R.layout.activity_evaluation, null, false, DataBindingUtil.getDefaultComponent());
  }
}
