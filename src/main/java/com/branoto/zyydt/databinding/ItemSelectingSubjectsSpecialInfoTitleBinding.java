/*
 * Abstract binding for the item_selecting_subjects_special_info_title layout with no variables. It
 * exposes a RecyclerView and a TextView as public fields for callers to configure, and inflate
 * builds the concrete binding through the library.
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

public abstract class ItemSelectingSubjectsSpecialInfoTitleBinding extends ViewDataBinding {
  /**
   * Callers must supply the adapter; the binding's own code never touches this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Callers set this text, since no variable is bound to it.
   */
  @NonNull
  public final TextView textView;

  protected ItemSelectingSubjectsSpecialInfoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @NonNull
  public static ItemSelectingSubjectsSpecialInfoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSelectingSubjectsSpecialInfoTitleBinding>inflateInternal(inflater, R.layout.item_selecting_subjects_special_info_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
