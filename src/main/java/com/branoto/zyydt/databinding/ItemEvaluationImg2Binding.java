/*
 * Base binding for item_evaluation_img_2. It exposes the ImageView as a public field and holds one
 * bindable Evaluation, read through getBean and written through the subclass's setBean, which
 * fills the layout's two text views. inflate builds the binding with an optional parent.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.Evaluation;

public abstract class ItemEvaluationImg2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected Evaluation mBean;

  /**
   * Only the ImageView is passed up; the two text views stay private to the subclass.
   */
  protected ItemEvaluationImg2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setBean(@Nullable Evaluation bean);

  @Nullable
  public Evaluation getBean() {
    return mBean;
  }

  @NonNull
  public static ItemEvaluationImg2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemEvaluationImg2Binding>inflateInternal(inflater, R.layout.item_evaluation_img_2, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
