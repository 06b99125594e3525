/*
 * Typed view holder for the activity_set layout. It holds the nested toolbar binding, eight
 * FrameLayouts, four TextViews and a MaterialButton as final fields, all set once in the
 * constructor. Callers obtain an instance through the static inflate or bind methods. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * component-taking overloads, which name the layout resource. Those call ViewDataBinding, which
 * returns an instance of a subclass, since this class is abstract.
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

public abstract class ActivitySetBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding appBarLayout;

    @NonNull
    public final FrameLayout frameLayoutAbout;

    @NonNull
    public final FrameLayout frameLayoutAccountAgreement;

    @NonNull
    public final FrameLayout frameLayoutAccountCancellation;

    @NonNull
    public final FrameLayout frameLayoutAccountChildren;

    @NonNull
    public final FrameLayout frameLayoutAccountPrivacy;

    @NonNull
    public final FrameLayout frameLayoutCache;

    @NonNull
    public final FrameLayout frameLayoutTheme;

    @NonNull
    public final FrameLayout frameLayoutVersion;

    @NonNull
    public final MaterialButton materialButton;

    @NonNull
    public final TextView textViewAccountCancellation;

    @NonNull
    public final TextView textViewCache;

    @NonNull
    public final TextView textViewTheme;

    @NonNull
    public final TextView textViewVersion;

    /**
     * Reserved for subclasses. Every argument is stored unchanged in the public field of the same
     * name, so the order of parameters here decides which resolved view ends up in which field.
     * _localFieldCount is passed to the base class as the number of observed fields.
     */
    protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarBinding appBarLayout, FrameLayout frameLayoutAbout, FrameLayout frameLayoutAccountAgreement,
            FrameLayout frameLayoutAccountCancellation, FrameLayout frameLayoutAccountChildren,
            FrameLayout frameLayoutAccountPrivacy, FrameLayout frameLayoutCache, FrameLayout frameLayoutTheme,
            FrameLayout frameLayoutVersion, MaterialButton materialButton, TextView textViewAccountCancellation,
            TextView textViewCache, TextView textViewTheme, TextView textViewVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.frameLayoutAbout = frameLayoutAbout;
        this.frameLayoutAccountAgreement = frameLayoutAccountAgreement;
        this.frameLayoutAccountCancellation = frameLayoutAccountCancellation;
        this.frameLayoutAccountChildren = frameLayoutAccountChildren;
        this.frameLayoutAccountPrivacy = frameLayoutAccountPrivacy;
        this.frameLayoutCache = frameLayoutCache;
        this.frameLayoutTheme = frameLayoutTheme;
        this.frameLayoutVersion = frameLayoutVersion;
        this.materialButton = materialButton;
        this.textViewAccountCancellation = textViewAccountCancellation;
        this.textViewCache = textViewCache;
        this.textViewTheme = textViewTheme;
        this.textViewVersion = textViewVersion;
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component. If attachToRoot is true the inflated tree is added to
        // root; if false, root only provides layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths name the same layout resource, so every instance wraps the same view
        // tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which returns a detached root view that the caller must add
        // to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set, null, false, component);
    }

    public static ActivitySetBinding bind(@NonNull View view) {
        // For wrapping a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of an inflated activity_set layout. The base lookup's result
        // is cast to this type.
        return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
    }
}
