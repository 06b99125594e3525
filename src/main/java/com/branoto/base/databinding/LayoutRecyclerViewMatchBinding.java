/*
 * Base type for the data binding of layout_recycler_view_match, exposing its RecyclerView as a
 * final field that the subclass sets. inflate goes through inflateInternal with the default
 * component and no parent. The concrete class then comes from the mappers that look up the root's
 * tag.
 */
package com.branoto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.branoto.base.R;

public abstract class LayoutRecyclerViewMatchBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected LayoutRecyclerViewMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static LayoutRecyclerViewMatchBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recycler_view_match, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
