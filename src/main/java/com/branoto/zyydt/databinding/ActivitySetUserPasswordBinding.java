/*
 * Typed view holder for the activity_set_user_password layout. It exposes the toolbar binding, an
 * AppCompatEditText and a MaterialButton as final fields, set once by the constructor. Instances
 * come from the static inflate or bind methods. The overloads without a component use
 * DataBindingUtil's default component and forward to the ones that pass the layout resource to
 * ViewDataBinding.
 */
package com.branoto.zyydt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branoto.zyydt.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivitySetUserPasswordBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding appBarLayout;

    @NonNull
    public final AppCompatEditText editTextPassword;

    @NonNull
    public final MaterialButton materialButton;

    /**
     * Only subclasses call this. The three views are stored as given, and _localFieldCount goes to
     * the base class as its count of observed fields.
     */
    protected ActivitySetUserPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarBinding appBarLayout, AppCompatEditText editTextPassword,
            MaterialButton materialButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.editTextPassword = editTextPassword;
        this.materialButton = materialButton;
    }

    @NonNull
    public static ActivitySetUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component. A true attachToRoot adds the tree to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_user_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetUserPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_user_password, null, false, component);
    }

    public static ActivitySetUserPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetUserPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_set_user_password layout. The base
        // lookup's result is cast to this type.
        return (ActivitySetUserPasswordBinding)bind(component, view, R.layout.activity_set_user_password);
    }
}
