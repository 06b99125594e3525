/*
 * Holds the activity_recruit_students_list layout's views: an included toolbar binding, a search
 * EditText, a SwipeRefreshLayout and a RecyclerView. The constructor fills each final field once,
 * and inflate obtains the binding for that layout from the data binding library.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.branoto.zyydt.R;

public abstract class ActivityRecruitStudentsListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final EditText textViewSearch;

  /**
   * The constructor keeps the swipe layout and the recycler view as separate fields, so each is
   * reached directly rather than through the other.
   */
  protected ActivityRecruitStudentsListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding appBarLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, EditText textViewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewSearch = textViewSearch;
  }

  @NonNull
  public static ActivityRecruitStudentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recruit_students_list, null, false, DataBindingUtil.getDefaultComponent());
  }
}
