/*
 * Declares the typed view references for the school historical score layout: a content column, a
 * scroll view, two lists, a swipe refresh container and a text view, all fixed at construction.
 * The static inflate method is the entry point; it inflates the layout and returns the concrete
 * subclass that fills these fields.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branoto.zyydt.R;

public abstract class FragmentSchoolHistoricalScoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSeek;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView;

  /**
   * Stores each view handed in by the subclass; the local field count goes to the base class,
   * which sizes its observed-field slots from it.
   */
  protected FragmentSchoolHistoricalScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayoutContent, NestedScrollView nestedScrollView, RecyclerView recyclerView, RecyclerView recyclerViewSeek, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutContent = linearLayoutContent;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.recyclerViewSeek = recyclerViewSeek;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
  }

  @NonNull
  public static FragmentSchoolHistoricalScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the app-wide default binding component.
    return ViewDataBinding.<FragmentSchoolHistoricalScoreBinding>inflateInternal(inflater, R.layout.fragment_school_historical_score, null, false, DataBindingUtil.getDefaultComponent());
  }
}
