/*
 * Base binding type for one historical school-major row. It holds the HistoricalSchoolMajor the
 * row shows, and getBean reads it back. setBean is left to the subclass, which copies the bean's
 * special, admission number, minimum score and minimum rank into the row. inflate creates the
 * row's views and this binding in a single call.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.HistoricalSchoolMajor;

public abstract class ItemHistoricalSchoolMajorBinding extends ViewDataBinding {
  @Bindable
  protected HistoricalSchoolMajor mBean;

  protected ItemHistoricalSchoolMajorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable HistoricalSchoolMajor bean);

  @Nullable
  public HistoricalSchoolMajor getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHistoricalSchoolMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHistoricalSchoolMajorBinding>inflateInternal(inflater, R.layout.item_historical_school_major, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
