/*
 * Typed access to the web screen's views: the included toolbar's own binding and a WebView, kept
 * on top of the data binding base class. A concrete subclass hands the views in through the
 * protected constructor, and the static inflate builds one from the activity_web layout.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final WebView webView;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, using the default binding
    // component, so the caller must install the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, DataBindingUtil.getDefaultComponent());
  }
}
