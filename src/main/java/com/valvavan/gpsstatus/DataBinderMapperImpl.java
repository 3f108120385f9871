/*
 * Maps the activity_gps_status layout to its data-binding class. A layout resource id is first
 * turned into a local number through a table filled once in the static block. Only a known number
 * leads on to the root view's tag check, and only the exact tag yields a GpsStatusBindingImpl.
 * getLayoutId goes the other way, from tag to resource id, and collectDependencies lists the
 * library's base-adapter mapper.
 */
package com.valvavan.gpsstatus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.GpsStatusBindingImpl;

/**
 * The mapper of the GPS status module: its one layout, activity_gps_status.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYGPSSTATUS = 1;

  /**
   * Keys are layout resource ids and values are the local numbers. SparseIntArray.get gives 0 for
   * a missing key, which the > 0 checks treat as a layout this mapper does not know, so they
   * return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gps_status, LAYOUT_ACTIVITYGPSSTATUS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGPSSTATUS: {
          // For example, a root tagged "layout/activity_gps_status_0" gives a
          // GpsStatusBindingImpl. Any other tag ends in the IllegalArgumentException below, and a
          // missing tag ends in the RuntimeException above.
          if ("layout/activity_gps_status_0".equals(tag)) {
            return new GpsStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gps_status is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null at once. For a known layout, the first view must carry a
    // tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Needs the exact tag string. Any other tag, including null, gives 0.
    if ("layout/activity_gps_status_0".equals(tag)) {
      return R.layout.activity_gps_status;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
