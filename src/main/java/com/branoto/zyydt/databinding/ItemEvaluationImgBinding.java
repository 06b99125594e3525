/*
 * Declares the binding for the item_evaluation_img layout, holding the Evaluation bean that the
 * layout shows. inflate builds the binding mapped to that layout through inflateInternal with the
 * default binding component. setBean is left to the subclass, which stores the bean and schedules
 * a rebind.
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

public abstract class ItemEvaluationImgBinding extends ViewDataBinding {
  /**
   * Null until setBean is called; getBean reads it back.
   */
  @Bindable
  protected Evaluation mBean;

  protected ItemEvaluationImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable Evaluation bean);

  @Nullable
  public Evaluation getBean() {
    return mBean;
  }

  @NonNull
  public static ItemEvaluationImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemEvaluationImgBinding>inflateInternal(inflater, R.layout.item_evaluation_img, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
