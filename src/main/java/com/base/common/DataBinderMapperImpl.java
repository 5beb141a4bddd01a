/*
 * Resolves data-binding classes for this module's layouts. getLayoutId turns a root view's tag
 * string into a layout resource id through InnerLayoutIdLookup. getDataBinder maps that resource
 * id to a small local constant through layoutIds, checks the view's tag against the expected
 * string, and builds the matching binding. An unknown id gives 0 or null here, which leaves the
 * layout to the mappers returned by collectDependencies.
 */
package com.base.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.core.common.LayoutIds;
import app.ui.base.AppBarBindingImpl;
import app.ui.base.DataErrorBindingImpl;
import app.ui.base.NetErrorBindingImpl;
import app.ui.base.TopBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's four layouts to their binding classes. Layouts from other modules are left to
 * the mappers listed in collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout is not one of these.
     */
    private static final int LAYOUT_BASETITLELAYOUT = 1;

    private static final int LAYOUT_BASETITLEMVVMLAYOUT = 2;

    private static final int LAYOUT_VIEWDATAERRORLAYOUT = 3;

    private static final int LAYOUT_VIEWNETERRORLAYOUT = 4;

    /**
     * Key is the resource id from LayoutIds; value is one of the local constants above.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(LayoutIds.base_title_layout, LAYOUT_BASETITLELAYOUT);
        layoutIds.put(LayoutIds.base_title_mvvm_layout, LAYOUT_BASETITLEMVVMLAYOUT);
        layoutIds.put(LayoutIds.view_data_error_layout, LAYOUT_VIEWDATAERRORLAYOUT);
        layoutIds.put(LayoutIds.view_net_error_layout, LAYOUT_VIEWNETERRORLAYOUT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // These mappers are asked about layouts this mapper does not know.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.base.library.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                             int layoutId) {
        // Example: LayoutIds.view_net_error_layout maps to 4 and yields a NetErrorBindingImpl; an
        // id not in the table maps to 0 and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag on the inflated root names the layout that produced the view; a missing tag
            // throws instead of returning a binding.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_BASETITLELAYOUT: {
                    // Only the _0 tag is accepted for each layout; any other tag throws
                    // IllegalArgumentException with the tag that was received.
                    if ("layout/base_title_layout_0".equals(tag)) {
                        return new AppBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_title_layout is invalid. Received: " + tag);
                }
                case LAYOUT_BASETITLEMVVMLAYOUT: {
                    if ("layout/base_title_mvvm_layout_0".equals(tag)) {
                        return new TopBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_title_mvvm_layout is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWDATAERRORLAYOUT: {
                    if ("layout/view_data_error_layout_0".equals(tag)) {
                        return new DataErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_data_error_layout is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWNETERRORLAYOUT: {
                    if ("layout/view_net_error_layout_0".equals(tag)) {
                        return new NetErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_net_error_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                             int layoutId) {
        // Null or empty input returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout it only requires the first view to carry a tag; every path through
        // this method returns null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Example: "layout/base_title_layout_0" gives LayoutIds.base_title_layout; an unknown tag
        // gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Nested holder, so the map is filled only when getLayoutId first touches it.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The keys must match the tag strings tested in getDataBinder().
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/base_title_layout_0", LayoutIds.base_title_layout);
            sKeys.put("layout/base_title_mvvm_layout_0", LayoutIds.base_title_mvvm_layout);
            sKeys.put("layout/view_data_error_layout_0", LayoutIds.view_data_error_layout);
            sKeys.put("layout/view_net_error_layout_0", LayoutIds.view_net_error_layout);
        }
    }
}
