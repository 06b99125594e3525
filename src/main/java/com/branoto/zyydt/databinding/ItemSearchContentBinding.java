/*
 * Typed binding for the item_search_content layout that exposes its TextView and the LinearLayout
 * linearLayoutMore as public final fields for callers to fill and wire themselves. It declares no
 * variables, so nothing is bound automatically. inflate creates the matching subclass through
 * ViewDataBinding.inflateInternal with the default binding component.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;

public abstract class ItemSearchContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutMore;

  @NonNull
  public final TextView textView;

  protected ItemSearchContentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayoutMore, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutMore = linearLayoutMore;
    this.textView = textView;
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSearchContentBinding>inflateInternal(inflater, R.layout.item_search_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
