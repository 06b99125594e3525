/*
 * Wraps an inflated dialog_loading_top layout and its TextView with the id textView, looked up
 * once at inflate time. Inflation never attaches; with attachToParent true the root is added to
 * parent afterwards. Without it, parent only supplies layout params.
 */
package com.branoto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.branoto.base.R;

public final class DialogLoadingTopBinding implements ViewBinding {
  private final View rootView;
  public final TextView textView;

  private DialogLoadingTopBinding(View rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogLoadingTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLoadingTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_top, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return new DialogLoadingTopBinding(root, root.findViewById(R.id.textView));
  }
}
