/*
 * Answers data-binding lookups for one layout, layout_recycler_view_match, whose root is tagged
 * "layout/layout_recycler_view_match_0". Any other layout id or tag gets null or 0, which the
 * routing mapper reads as a miss and passes to the next mapper.
 */
package com.branoto.base;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.branoto.base.databinding.LayoutRecyclerViewMatchBindingImpl;

/**
 * What Android's build generates for the base library: its one data-binding layout; the others
 * are plain view bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.layout_recycler_view_match) {
            // A known layout id whose root carries any other tag is an error, so it throws rather
            // than letting another mapper try.
            if ("layout/layout_recycler_view_match_0".equals(view.getTag())) {
                return new LayoutRecyclerViewMatchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_recycler_view_match is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only single-root bindings are built here, so the array form misses.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/layout_recycler_view_match_0".equals(tag) ? R.layout.layout_recycler_view_match : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
