/*
 * Declares the binding for the item_evaluation_top_img layout, which exposes no views or
 * variables. inflate builds the binding mapped to that layout through inflateInternal with the
 * default component, so callers get only the root view and the rebind cycle.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;

public abstract class ItemEvaluationTopImgBinding extends ViewDataBinding {
  protected ItemEvaluationTopImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEvaluationTopImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemEvaluationTopImgBinding>inflateInternal(inflater, R.layout.item_evaluation_top_img, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
