/*
 * Declares the binding for the item_exam_model_content layout and exposes its one TextView
 * publicly so the caller can set its text. The layout declares no variables. inflate builds the
 * binding mapped to the layout through inflateInternal with the default component.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;

public abstract class ItemExamModelContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * The TextView arrives already located by the subclass.
   */
  protected ItemExamModelContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemExamModelContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemExamModelContentBinding>inflateInternal(inflater, R.layout.item_exam_model_content, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
