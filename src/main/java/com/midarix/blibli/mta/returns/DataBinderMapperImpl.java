/*
 * Data binding mapper for a module that maps no layouts of its own. Both lookup tables are empty
 * as built, so getLayoutId answers 0 and getDataBinder returns null. collectDependencies lists two
 * further mappers to be consulted as dependencies.
 */
package com.midarix.blibli.mta.returns;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id to a positive value when the layout is handled here; empty as built, so get
   * falls back to 0.
   */
  public static final SparseIntArray sparseIds;

  static {
    sparseIds = new SparseIntArray(0);
  }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 2 matches the two mappers added.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(2);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.midarix.blibli.mta.base.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        int localizedLayoutId = sparseIds.get(layoutId);
        // Only a positive mapping leads to the tag check; the empty table yields 0 and goes
        // straight to returning null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // An empty array returns null before views[0] could be indexed.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = sparseIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0 instead of reaching the map lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.idsByName.get(tag);
        // Unknown tags yield 0; the null check avoids unboxing a missing value.
        return tmpVal == null ? 0 : tmpVal;
    }

  public static final class LayoutIdMap {

    /**
     * Tag-name to layout-id table consulted by getLayoutId; empty as built.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
  }
}
