/*
 * Base binding type for one historical score row. It holds the SchoolScore the row shows and
 * returns it through getBean. The subclass's setBean stores a new score and triggers the rebind
 * that fills the row's eight text views. inflate builds the views and the binding together.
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
import com.branoto.zyydt.bean.SchoolScore;

public abstract class ItemHistoricalScoreBinding extends ViewDataBinding {
  @Bindable
  protected SchoolScore mBean;

  protected ItemHistoricalScoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable SchoolScore bean);

  @Nullable
  public SchoolScore getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHistoricalScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHistoricalScoreBinding>inflateInternal(inflater, R.layout.item_historical_score, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
