/*
 * Serves as this module's data-binding mapper. It binds none of its own layouts, so both
 * getDataBinder overloads return null, and it hands lookups on to the two mappers listed in
 * collectDependencies. getLayoutId turns a layout tag into an id through the shared LayoutIds map.
 */
package com.midarix.blibli.mta.storeinfo;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import layouts.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Layout ids whose root view must carry a tag; empty for this module.
  public static final SparseIntArray tagRequiredIds;

  static {
    tagRequiredIds = new SparseIntArray(0);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> mappers = new ArrayList<>(2);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.midarix.blibli.mta.base.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so with the empty table no tag check runs.
    int tag_id = tagRequiredIds.get(layoutId);
    Object tagObj;
    if (tag_id > 0) {
      tagObj = view.getTag();
      if (tagObj == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // With no views there is nothing to check, and the method falls through to return null.
    if (views.length == 0) {
    }
    else {
      int tag_id = tagRequiredIds.get(layoutId);
      Object tagObj;
      if (tag_id > 0) {
        tagObj = views[0].getTag();
        if (tagObj == null) throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag absent from the map gives 0, the same result as a null tag.
    final Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

}
