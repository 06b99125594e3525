/*
 * Abstract binding type for activity_about. It exposes the included toolbar's binding and two
 * TextViews as final fields, which the concrete subclass's constructor fills once.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * A binding of the included layout_toolbar, not a View; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewVersion;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, TextView textView4, TextView textViewVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.textView4 = textView4;
    this.textViewVersion = textViewVersion;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the data-binding mappers pick the concrete class.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, DataBindingUtil.getDefaultComponent());
  }
}
