/*
 * Resolves Android data binding objects for the 21 layouts of this performance module. layoutIds
 * turns a resource layout id into a small local index, and getDataBinder switches on that index
 * and checks the root view's tag before building the matching binding. getLayoutId runs the other
 * way, from a tag string back to a resource id, through InnerLayoutIdLookup. Both tables cover the
 * same 21 layouts under matching tags, and collectDependencies hands the binding runtime two
 * further mappers.
 */
package com.rennenia.perfomance;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ButtonTextBinding;
import unnamed.HexagonPartBindingImpl;
import unnamed.ItemMetricBookingBindingImpl;
import unnamed.MetricItemViewImpl;
import unnamed.ItemMetricHighDemandBindingImpl;
import unnamed.ItemMetricOrderBindingImpl;
import unnamed.MetricBindingImpl;
import unnamed.MetricCounterBinding;
import unnamed.MetricDetailHeaderBindingImpl;
import unnamed.PerformanceDataBinding;
import unnamed.PerformanceMetricBindingImpl;
import unnamed.SummaryMetricsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local indices 1 to 21. SparseIntArray.get yields 0
   * for a missing key, so no layout is given index 0, and getDataBinder treats any value not above
   * 0 as a layout this mapper does not own.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(21);

  static {
    layoutIds.put(R.layout.item_assistance_percent_required, 1);
    layoutIds.put(R.layout.item_metric_booking, 2);
    layoutIds.put(R.layout.item_metric_counters, 3);
    layoutIds.put(R.layout.item_metric_detail, 4);
    layoutIds.put(R.layout.item_metric_detail_header, 5);
    layoutIds.put(R.layout.item_metric_detail_list_header, 6);
    layoutIds.put(R.layout.item_metric_high_demand, 7);
    layoutIds.put(R.layout.item_metric_high_demand_view_hours, 8);
    layoutIds.put(R.layout.item_metric_order, 9);
    layoutIds.put(R.layout.item_metric_peak_demand_hour, 10);
    layoutIds.put(R.layout.item_metric_user_review, 11);
    layoutIds.put(R.layout.item_new_metric, 12);
    layoutIds.put(R.layout.item_performance_system_metric_detail, 13);
    layoutIds.put(R.layout.item_progress_bar_orders, 14);
    layoutIds.put(R.layout.item_summary_performance_metric, 15);
    layoutIds.put(R.layout.view_hexagon_part, 16);
    layoutIds.put(R.layout.view_hexagon_three_metrics, 17);
    layoutIds.put(R.layout.view_metric_counter, 18);
    layoutIds.put(R.layout.view_metric_counter_picking_orders, 19);
    layoutIds.put(R.layout.view_metric_counter_progress, 20);
    layoutIds.put(R.layout.view_range, 21);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, sized 2 for exactly the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvavan.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_metric_booking maps to 2. A layout id absent from layoutIds maps to 0
    // and falls through to the final return of null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout variant the view was inflated from. A null tag
      // is rejected before any case runs, even for an index that has no case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only 12 of the 21 indices have a case. An index such as 3 (item_metric_counters) matches
      // none, so the method returns null without throwing.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag of another type, such as an Integer, never
          // matches. It reaches the exception below rather than causing a ClassCastException.
          if ("layout/item_assistance_percent_required_0".equals(tag)) {
            return new ButtonTextBinding(component, view);
          }
          // A tag that is present but names another layout or variant means the view does not fit
          // the requested layout id, and the message carries the received tag.
          throw new IllegalArgumentException("The tag for item_assistance_percent_required is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_metric_booking_0".equals(tag)) {
            return new ItemMetricBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_metric_booking is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_metric_detail_header_0".equals(tag)) {
            return new MetricDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_metric_detail_header is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_metric_high_demand_0".equals(tag)) {
            return new ItemMetricHighDemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_metric_high_demand is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_metric_order_0".equals(tag)) {
            return new ItemMetricOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_metric_order is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_new_metric_0".equals(tag)) {
            return new PerformanceMetricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_metric is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_performance_system_metric_detail_0".equals(tag)) {
            return new MetricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_performance_system_metric_detail is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_summary_performance_metric_0".equals(tag)) {
            return new SummaryMetricsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary_performance_metric is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/view_hexagon_part_0".equals(tag)) {
            return new HexagonPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hexagon_part is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/view_hexagon_three_metrics_0".equals(tag)) {
            return new PerformanceDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hexagon_three_metrics is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/view_metric_counter_progress_0".equals(tag)) {
            return new MetricCounterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_metric_counter_progress is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/view_range_0".equals(tag)) {
            return new MetricItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_range is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch below has no cases, so a tagged first
      // view of this module's layout still yields null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found value and is also returned for any tag absent from sKeys. Example:
    // "layout/item_metric_booking_0" gives R.layout.item_metric_booking, while
    // "layout/item_metric_booking_1" gives 0.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here first loads it, so its map is filled on the first
    // getLayoutId call and not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The bindings of this module share unnamed.BR, which the app's mapper names.
    return null;
  }

  /**
   * Holds the reverse map from tags of the form layout/<name>_0 to resource layout ids. As a
   * separate nested class, it keeps the HashMap empty until getLayoutId needs it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds capacity 21 up to a table of 32, whose resize threshold of 24 is above the 21
     * entries, so filling it never rehashes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key equals the tag that getDataBinder compares for the same layout, so a tag changed
      // here must match the literal in the switch.
      sKeys.put("layout/item_assistance_percent_required_0", R.layout.item_assistance_percent_required);
      sKeys.put("layout/item_metric_booking_0", R.layout.item_metric_booking);
      sKeys.put("layout/item_metric_counters_0", R.layout.item_metric_counters);
      sKeys.put("layout/item_metric_detail_0", R.layout.item_metric_detail);
      sKeys.put("layout/item_metric_detail_header_0", R.layout.item_metric_detail_header);
      sKeys.put("layout/item_metric_detail_list_header_0", R.layout.item_metric_detail_list_header);
      sKeys.put("layout/item_metric_high_demand_0", R.layout.item_metric_high_demand);
      sKeys.put("layout/item_metric_high_demand_view_hours_0", R.layout.item_metric_high_demand_view_hours);
      sKeys.put("layout/item_metric_order_0", R.layout.item_metric_order);
      sKeys.put("layout/item_metric_peak_demand_hour_0", R.layout.item_metric_peak_demand_hour);
      sKeys.put("layout/item_metric_user_review_0", R.layout.item_metric_user_review);
      sKeys.put("layout/item_new_metric_0", R.layout.item_new_metric);
      sKeys.put("layout/item_performance_system_metric_detail_0", R.layout.item_performance_system_metric_detail);
      sKeys.put("layout/item_progress_bar_orders_0", R.layout.item_progress_bar_orders);
      sKeys.put("layout/item_summary_performance_metric_0", R.layout.item_summary_performance_metric);
      sKeys.put("layout/view_hexagon_part_0", R.layout.view_hexagon_part);
      sKeys.put("layout/view_hexagon_three_metrics_0", R.layout.view_hexagon_three_metrics);
      sKeys.put("layout/view_metric_counter_0", R.layout.view_metric_counter);
      sKeys.put("layout/view_metric_counter_picking_orders_0", R.layout.view_metric_counter_picking_orders);
      sKeys.put("layout/view_metric_counter_progress_0", R.layout.view_metric_counter_progress);
      sKeys.put("layout/view_range_0", R.layout.view_range);
    }
  }
}
