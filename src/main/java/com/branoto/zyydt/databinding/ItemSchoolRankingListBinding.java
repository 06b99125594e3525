/*
 * Declares the handle for the item_school_ranking_list layout. It exposes the ranking text view as
 * a public field and holds one bindable School that subclasses fill through setSchool. Each
 * overload without a component argument forwards DataBindingUtil's default component. The
 * component overloads inflate or attach the layout by id through the base class, so every factory
 * path ends at one of those two calls.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;
import com.branoto.zyydt.bean.School;

public abstract class ItemSchoolRankingListBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewRanking;

  @Bindable
  protected School mSchool;

  /**
   * The implementation supplies textViewRanking from slot 1 of its mapped views.
   */
  protected ItemSchoolRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRanking = textViewRanking;
  }

  public abstract void setSchool(@Nullable School school);

  @Nullable
  public School getSchool() {
    // Returns the School most recently passed to setSchool, or null before that.
    return mSchool;
  }

  @NonNull
  public static ItemSchoolRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_school_ranking_list under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemSchoolRankingListBinding>inflateInternal(inflater, R.layout.item_school_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolRankingListBinding>inflateInternal(inflater, R.layout.item_school_ranking_list, null, false, component);
  }

  @NonNull
  public static ItemSchoolRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of this layout for the cast to succeed.
    return (ItemSchoolRankingListBinding)bind(component, view, R.layout.item_school_ranking_list);
  }
}
