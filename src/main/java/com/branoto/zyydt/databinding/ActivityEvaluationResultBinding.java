/*
 * Holds typed, non-null references to the included toolbar binding and the WebView field textView
 * of the activity_evaluation_result layout. The protected constructor stores both, and callers
 * obtain instances from inflate.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;

public abstract class ActivityEvaluationResultBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final WebView textView;

  protected ActivityEvaluationResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, WebView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.textView = textView;
  }

  /**
   * The root is inflated with no parent and left unattached, so the caller must place it.
   */
  @NonNull
  public static ActivityEvaluationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityEvaluationResultBinding>inflateInternal(inflater, R.layout.activity_evaluation_result, null, false, DataBindingUtil.getDefaultComponent());
  }
}
