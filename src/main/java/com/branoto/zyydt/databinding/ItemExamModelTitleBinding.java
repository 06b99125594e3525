/*
 * Declares the binding for the item_exam_model_title layout, making its title TextView and its
 * RecyclerView public for the caller to fill. The layout binds no variables. inflate builds the
 * binding mapped to it through inflateInternal with the default component.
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

public abstract class ItemExamModelTitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Takes the list before the title, which is the reverse of their slot numbers in the subclass.
   */
  protected ItemExamModelTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ItemExamModelTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemExamModelTitleBinding>inflateInternal(inflater, R.layout.item_exam_model_title, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
