/*
 * Wraps an inflated layout_center_loading layout and exposes only its root. Inflation passes false
 * for attaching, and the root is added to parent afterwards only when attachToParent is true. A
 * null parent is allowed only when attachToParent is false.
 */
package com.branoto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.branoto.base.R;

public final class LayoutCenterLoadingBinding implements ViewBinding {
  private final View rootView;

  private LayoutCenterLoadingBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutCenterLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCenterLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_center_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new LayoutCenterLoadingBinding(root);
  }
}
