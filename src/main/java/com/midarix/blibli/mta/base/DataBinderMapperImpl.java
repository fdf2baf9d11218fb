package com.midarix.blibli.mta.base;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binder.StringUtils;

import app.config3.LayoutIds;

import ui.binding.ImageLayoutBindingImpl;
import ui.binding.ToolbarBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Impl. do DataBinderMapper para gerenciamento de bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Mapa de layouts conhecidos.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(2);
    static {
        // The values 1 and 2 pick the binding case below, and 0 means the layout is unknown.
        layoutIdMap.put(2131558527, 1);
        layoutIdMap.put(2131559004, 2);
    }

    /**
     * Coleta os mappers das bibliotecas de binding
     * @return Lista de DataBinderMapper da biblioteca
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Obtenção do binding através do ID do layout.
     *
     * @param view Inflated view
     * @param layoutId Layout ID do layout
     * @return Esquema de binding
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray returns 0 for a missing key, so unknown layouts return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        ViewDataBinding viewBinding;
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // Known layouts need the tag to find the binding variant, so a view with no tag fails
            // fast.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                default: {
                }
                break;
                case 1: {
                    // Only variant 0 of this layout is supported, and any other tag throws.
                    if ("layout/custom_view_filter_bar_0".equals(tag)) {
                        viewBinding = new ImageLayoutBindingImpl(view);
                        return viewBinding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag,
                            "The tag for custom_view_filter_bar is invalid. Received: "));
                }
                case 2: {
                    // Only variant 0 of the search bar layout is supported.
                    if ("layout/layout_searchbar_0".equals(tag)) {
                        viewBinding = new ToolbarBindingImpl(view);
                        return viewBinding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_searchbar is invalid. Received: "));
                }
            }
        }

        return null;
    }

    /**
     * Obtenção do binding através do ID do layout.
     *
     * @param views Views inflated
     * @param layoutId Layout ID do layout
     * @return Esquema de binding
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array has no root view to read a tag from.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Still checks the tag, but no multi-view binding exists for these layouts, so the result
        // is always null.
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Consulta através da tag para obtenção do ID do layout
     * @param tag String com o nome do layout
     * @return ID do layout correspondente
     */
    @Override
    public int getLayoutId(String tag) {
        // Null or unknown tags map to 0, which means no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIds.layoutResources.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
