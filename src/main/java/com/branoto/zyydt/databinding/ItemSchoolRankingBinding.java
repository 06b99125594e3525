/*
 * Declares the handle for the item_school_ranking layout. The layout exposes no named views and
 * carries one bindable SchoolRank called bean, set through the abstract setBean. The inflate and
 * bind overloads without a component use DataBindingUtil's default component, then inflate or
 * attach by layout id through the base class.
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
import com.branoto.zyydt.bean.SchoolRank;

public abstract class ItemSchoolRankingBinding extends ViewDataBinding {
  @Bindable
  protected SchoolRank mBean;

  protected ItemSchoolRankingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable SchoolRank bean);

  @Nullable
  public SchoolRank getBean() {
    // Null until setBean has been called.
    return mBean;
  }

  @NonNull
  public static ItemSchoolRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params without the view being added, as
    // with LayoutInflater.inflate.
    return ViewDataBinding.<ItemSchoolRankingBinding>inflateInternal(inflater, R.layout.item_school_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no parent layout params.
    return ViewDataBinding.<ItemSchoolRankingBinding>inflateInternal(inflater, R.layout.item_school_ranking, null, false, component);
  }

  @NonNull
  public static ItemSchoolRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_school_ranking layout.
    return (ItemSchoolRankingBinding)bind(component, view, R.layout.item_school_ranking);
  }
}
