/*
 * Typed view holder for the activity_selecting_subjects_special layout. It exposes three
 * RecyclerViews, a SmartRefreshLayout and the nested search-toolbar binding as final fields, which
 * the constructor fills once. Static inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and forward to the overloads that name the layout resource
 * and call ViewDataBinding.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branoto.zyydt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectingSubjectsSpecialBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarSearchBinding appBarLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewBottom;

    @NonNull
    public final RecyclerView recyclerViewTop;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Called only by subclasses, which pass the views they resolved. Each is stored as given, and
     * _localFieldCount goes to the base class as the number of observed fields.
     */
    protected ActivitySelectingSubjectsSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarSearchBinding appBarLayout, RecyclerView recyclerView, RecyclerView recyclerViewBottom,
            RecyclerView recyclerViewTop, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.recyclerViewBottom = recyclerViewBottom;
        this.recyclerViewTop = recyclerViewTop;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static ActivitySelectingSubjectsSpecialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. A true attachToRoot adds the new tree to root; a
        // false one uses root, if any, only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectingSubjectsSpecialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here or in the two-argument variant below, both using the same
        // layout resource.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_selecting_subjects_special, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectingSubjectsSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller receives a detached root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectingSubjectsSpecialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_selecting_subjects_special, null, false, component);
    }

    public static ActivitySelectingSubjectsSpecialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectingSubjectsSpecialBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_selecting_subjects_special layout. The
        // base lookup's result is cast to this type.
        return (ActivitySelectingSubjectsSpecialBinding)bind(component, view, R.layout.activity_selecting_subjects_special);
    }
}
