/*
 * Builds a map that pairs two layout resource IDs with their layout names, filled once by
 * StringUtils.addLayoutIds when the class loads.
 */
package app.config3;

import app.util.StringUtils;

import java.util.HashMap;

public abstract class LayoutIds {
    public static final HashMap layoutResources;
    static {
        HashMap<Object, Object> map = new HashMap<>(2);

        // Two layout IDs, each followed by its layout name, go into map in a single call.
        StringUtils.addLayoutIds(2131558527, map, "layout/custom_view_filter_bar_0", 2131559004, "layout/layout_searchbar_0");

        layoutResources = map;
    }
}
