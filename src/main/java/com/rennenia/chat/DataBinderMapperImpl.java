/*
 * Registers no layouts of its own. Both lookup tables are empty, so each getDataBinder overload
 * returns null and getLayoutId returns 0 for any input. collectDependencies hands the data binding
 * library two further mappers to consult instead.
 */
package com.rennenia.chat;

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
   * Holds no entries, so get returns SparseIntArray's default of 0 for every layout id.
   */
  private static final SparseIntArray INTERNAL_EMPTY_ID_MAP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> dataBinderMapperList = new ArrayList<DataBinderMapper>(2);
    dataBinderMapperList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dataBinderMapperList.add(new com.valvavan.base.DataBinderMapperImpl());
    return dataBinderMapperList;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    do {
      // Always true here, so null is returned before the view is read.
      if (INTERNAL_EMPTY_ID_MAP.get(layoutId) <= 0) {
        return null;
      }
      if ((view.getTag()) == null) {
        throw new RuntimeException("view must have a tag");
      }
    } while (false);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    do {
      // The length test runs before view[0] is read, so an empty array cannot raise an index
      // error.
      if (view == null || view.length == 0 || INTERNAL_EMPTY_ID_MAP.get(layoutId) <= 0) {
        return null;
      }
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } while (false);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is empty, so every non-null tag also ends in 0.
    Integer tmpVal = InnerBrLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The bindings of this module share unnamed.BR, which the app's mapper names.
    return null;
  }

  private static class InnerBrLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
