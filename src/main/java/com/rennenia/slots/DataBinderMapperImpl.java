/*
 * Maps the 12 slot and reservation layouts of this module to data binding objects. layoutIds turns
 * a resource layout id into a local index from 1 to 12, and getDataBinder switches on that index
 * and checks the root view's tag before building the binding. getLayoutId maps a tag string back
 * to a resource id through InnerLayoutIdLookup. Layouts outside this module, and indices without a
 * case, get null, and collectDependencies lists two further mappers for the binding runtime.
 */
package com.rennenia.slots;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DayItemBinding;
import unnamed.SlotScheduleBindingImpl;
import unnamed.SummarySlotBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Missing keys read back as 0 from SparseIntArray, so local indices start at 1 and 0 means the
   * layout is not owned here.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    layoutIds.put(R.layout.item_bottom_view, 1);
    layoutIds.put(R.layout.item_expand_view, 2);
    layoutIds.put(R.layout.item_reservation_summary_view, 3);
    layoutIds.put(R.layout.item_reservation_summary_zone_view, 4);
    layoutIds.put(R.layout.item_reservation_view, 5);
    layoutIds.put(R.layout.item_reservation_zone_view, 6);
    layoutIds.put(R.layout.item_schedule_zone, 7);
    layoutIds.put(R.layout.item_slot_conflict_schedule, 8);
    layoutIds.put(R.layout.item_slot_level_required, 9);
    layoutIds.put(R.layout.item_slot_schedule, 10);
    layoutIds.put(R.layout.item_streak_requirements_banner, 11);
    layoutIds.put(R.layout.item_zone_selection, 12);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list of exactly these two mappers is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvavan.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_reservation_zone_view gives 6, and with the tag
    // "layout/item_reservation_zone_view_0" it yields a SummarySlotBindingImpl.
    // R.layout.item_bottom_view gives 1, which has no case, so the result is null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is an error for any layout of this module, even one the switch has no case
      // for.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only indices 3, 6 and 9 build bindings. The other nine indices leave the switch and reach
      // the null below.
      switch(localizedLayoutId) {
        case  3: {
          // Calling equals on the literal keeps a non-String tag from matching, so such a tag
          // reaches the IllegalArgumentException.
          if ("layout/item_reservation_summary_view_0".equals(tag)) {
            return new DayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_summary_view is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_reservation_zone_view_0".equals(tag)) {
            return new SummarySlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_zone_view is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_slot_level_required_0".equals(tag)) {
            return new SlotScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slot_level_required is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. With an empty switch, a tagged first view still ends
      // in null.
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
    // 0 is the not-found value, returned both for null and for any tag absent from sKeys.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and fills its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The bindings of this module share unnamed.BR, which the app's mapper names.
    return null;
  }

  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds capacity 12 up to a table of 16 with resize threshold 12. A resize needs more
     * than 12 entries, so the 12 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Keys must equal the tags that getDataBinder checks. For example,
      // "layout/item_slot_level_required_0" appears both here and in case 9.
      sKeys.put("layout/item_bottom_view_0", R.layout.item_bottom_view);
      sKeys.put("layout/item_expand_view_0", R.layout.item_expand_view);
      sKeys.put("layout/item_reservation_summary_view_0", R.layout.item_reservation_summary_view);
      sKeys.put("layout/item_reservation_summary_zone_view_0", R.layout.item_reservation_summary_zone_view);
      sKeys.put("layout/item_reservation_view_0", R.layout.item_reservation_view);
      sKeys.put("layout/item_reservation_zone_view_0", R.layout.item_reservation_zone_view);
      sKeys.put("layout/item_schedule_zone_0", R.layout.item_schedule_zone);
      sKeys.put("layout/item_slot_conflict_schedule_0", R.layout.item_slot_conflict_schedule);
      sKeys.put("layout/item_slot_level_required_0", R.layout.item_slot_level_required);
      sKeys.put("layout/item_slot_schedule_0", R.layout.item_slot_schedule);
      sKeys.put("layout/item_streak_requirements_banner_0", R.layout.item_streak_requirements_banner);
      sKeys.put("layout/item_zone_selection_0", R.layout.item_zone_selection);
    }
  }
}
