/*
 * Typed view holder for the activity_selecting_subjects_set layout, with one final field for each
 * view that has an id, plus the nested toolbar binding. The constructor fills the fields once. The
 * static inflate and bind methods are the entry points. The shorter overloads supply
 * DataBindingUtil's default component and forward to the overloads that pass the layout resource
 * to ViewDataBinding. Because this class is abstract, that call returns an instance of a subclass.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivitySelectingSubjectsSetBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding appBarLayout;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final MaterialButton materialButton;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * Only subclasses call this. Each view argument is stored unchanged in the public field of the
     * same name, and _localFieldCount tells the base class how many observed fields the subclass
     * tracks.
     */
    protected ActivitySelectingSubjectsSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarBinding appBarLayout, FrameLayout frameLayout1, FrameLayout frameLayout2,
            FrameLayout frameLayout3, MaterialButton materialButton, TextView textView1, TextView textView2,
            TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.materialButton = materialButton;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @NonNull
    public static ActivitySelectingSubjectsSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component. When attachToRoot is true the inflated tree is
        // added to root; otherwise root only supplies layout parameters, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectingSubjectsSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed here, so every inflate overload builds the same view tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_selecting_subjects_set, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectingSubjectsSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached and has no parent layout
        // parameters until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectingSubjectsSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_selecting_subjects_set, null, false, component);
    }

    public static ActivitySelectingSubjectsSetBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one, again with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectingSubjectsSetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an inflated activity_selecting_subjects_set
        // layout. The base lookup's result is cast to this type.
        return (ActivitySelectingSubjectsSetBinding)bind(component, view, R.layout.activity_selecting_subjects_set);
    }
}
