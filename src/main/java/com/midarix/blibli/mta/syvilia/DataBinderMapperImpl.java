/*
 * Data binding mapper for three product discussion layouts. layoutIdMap turns a layout resource id
 * into a local index from 1 to 3, and getDataBinder checks the root view's tag before building the
 * matching binding class. getLayoutId looks tags up in LayoutIds.LAYOUT_IDS. collectDependencies
 * returns two more mappers, the library base adapters one and the base module's one, which the
 * data binding runtime also consults.
 */
package com.midarix.blibli.mta.syvilia;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binder.StringUtils;

import app.ui.binding4.FooterActionBinding;
import app.ui.binding4.SwipeRefreshBinding;
import app.ui.binding4.PhotoItemBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.layout2.LayoutIds;
import com.midarix.blibli.mta.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 3 matches the three entries added in the static block; SparseIntArray.get returns 0
     * for any layout id not put here.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

    static {
        layoutIdMap.put(R.layout.dialog_product_discussion_report_question, 1);
        layoutIdMap.put(R.layout.fragment_product_discussion_list, 2);
        layoutIdMap.put(R.layout.item_product_discussion, 3);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout absent from the map yields 0, so the method returns null, meaning this mapper
        // does not handle that layout.
        int id = layoutIdMap.get(layoutId);
        if (id > 0) {
            final Object tag = view.getTag();
            // A bound layout's root carries a tag naming the layout. Without it the layout can't
            // be confirmed, so a missing tag throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (id) {
                case 1: {
                    // Only the exact _0 tag is accepted. Any other tag throws, with the received
                    // tag joined into the message by StringUtils.concat.
                    if (!"layout/dialog_product_discussion_report_question_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag,
                                "The tag for dialog_product_discussion_report_question is invalid. Received: "));
                    }
                    return new FooterActionBinding(view);
                }
                case 2: {
                    if (!"layout/fragment_product_discussion_list_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag,
                                "The tag for fragment_product_discussion_list is invalid. Received: "));
                    }
                    return new SwipeRefreshBinding(view);
                }
                case 3: {
                    // Example: item_product_discussion maps to 3, so a view tagged
                    // layout/item_product_discussion_0 yields a PhotoItemBinding.
                    if (!"layout/item_product_discussion_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag,
                                "The tag for item_product_discussion is invalid. Received: "));
                    }
                    return new PhotoItemBinding(view);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // An empty array has no root to inspect, so null is returned before the map lookup.
        if (view.length == 0) {
            return null;
        }
        int id = layoutIdMap.get(layoutId);
        if (id > 0) {
            // For a mapped layout the first view must carry a tag or this throws. With a tag, no
            // binding is built and null is returned.
            final Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag maps to 0, the same as an unknown tag, instead of reaching the map lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.LAYOUT_IDS.get(tag);
        // 0 is the not-found result, matching what getDataBinder treats as unmapped.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final List collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.midarix.blibli.mta.base.DataBinderMapperImpl());
        return result;
    }
}
