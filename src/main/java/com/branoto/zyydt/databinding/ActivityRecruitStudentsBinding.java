/*
 * Holds the activity_recruit_students layout's views: appBarLayout, the binding of an included
 * toolbar layout, and a WebView stored in a field named textView. Both are set once in the
 * constructor, and inflate gets the binding from the data binding library.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;

public abstract class ActivityRecruitStudentsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  /**
   * Despite its name, this field is typed as a WebView.
   */
  @NonNull
  public final WebView textView;

  protected ActivityRecruitStudentsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, WebView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.textView = textView;
  }

  @NonNull
  public static ActivityRecruitStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent; the caller attaches the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recruit_students, null, false, DataBindingUtil.getDefaultComponent());
  }
}
