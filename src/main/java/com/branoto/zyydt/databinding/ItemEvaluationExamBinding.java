/*
 * Exposes the TextView, the RecyclerView and the MaterialButton of item_evaluation_exam as public
 * final fields for the code that fills them. It also inflates that layout into a binding with an
 * optional parent and an attachToRoot flag.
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
import androidx.recyclerview.widget.RecyclerView;
import com.branoto.zyydt.R;
import com.google.android.material.button.MaterialButton;

public abstract class ItemEvaluationExamBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * The views arrive in button, list, text order, which the subclass must follow when it picks
   * them from its mapped array.
   */
  protected ItemEvaluationExamBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton materialButton, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialButton = materialButton;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @NonNull
  public static ItemEvaluationExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemEvaluationExamBinding>inflateInternal(inflater, R.layout.item_evaluation_exam, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
