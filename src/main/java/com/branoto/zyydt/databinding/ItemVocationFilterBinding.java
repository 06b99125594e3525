/*
 * Base binding for the item_vocation_filter layout, exposing five views as public fields: an
 * ImageView, a LinearLayout, a RecyclerView and two TextViews. It has no bindable variables, so
 * callers fill these views directly. The subclass resolves each view from the mapped binding array
 * and passes it in.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.branoto.zyydt.R;

public abstract class ItemVocationFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The views arrive in alphabetical field order rather than layout order, so the subclass must
   * pick the matching array slot for each parameter.
   */
  protected ItemVocationFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, TextView textViewNumber, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textViewNumber = textViewNumber;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Inflates item_vocation_filter with the default binding component; root and attachToRoot are
   * passed through unchanged.
   */
  @NonNull
  public static ItemVocationFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemVocationFilterBinding>inflateInternal(inflater, R.layout.item_vocation_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
