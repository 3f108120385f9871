/*
 * Maps the layout ids and view tags of this module's data-binding layouts to binding objects.
 * getDataBinder turns a layout id into a local index from 1 to 12 through layoutIndexById, then
 * checks the root view's tag against the expected string before it builds a binding. getLayoutId
 * goes the other way, from tag to layout id, through LayoutTagIds. Both tables list the same
 * twelve layouts, so adding a layout means updating both tables, plus a switch case if that layout
 * should yield a binding.
 */
package com.valvavan.rennenia.referrals;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.GuidelinesBindingImpl;
import unnamed.ImageTextItemBinding;
import unnamed.ProductGuidelinesBinding;
import unnamed.ProgressItemBindingImpl;
import unnamed.RecyclerGuidelinesBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout outside this module.
   */
  private static final SparseIntArray layoutIndexById = new SparseIntArray(12);

  static {
    layoutIndexById.put(R.layout.item_expandable_header, 1);
    layoutIndexById.put(R.layout.item_referrals_condition, 2);
    layoutIndexById.put(R.layout.item_referrals_contact, 3);
    layoutIndexById.put(R.layout.item_referrals_date_condition, 4);
    layoutIndexById.put(R.layout.item_referrals_friend_completed, 5);
    layoutIndexById.put(R.layout.item_referrals_friend_pending, 6);
    layoutIndexById.put(R.layout.item_referrals_plan, 7);
    layoutIndexById.put(R.layout.item_referrals_schedule_condition, 8);
    layoutIndexById.put(R.layout.item_referrals_total_earnings, 9);
    layoutIndexById.put(R.layout.item_select_all, 10);
    layoutIndexById.put(R.layout.view_referrals_code, 11);
    layoutIndexById.put(R.layout.view_share_section, 12);
  }

  /**
   * Each call returns a new list holding the library's base-adapter mapper followed by the
   * com.valvavan.base mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvavan.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_referrals_plan gives 7, while an id from another module gives 0
    // and falls through to return null.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag is required for any of the twelve layouts, including those with no case below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only indexes 5, 7, 8, 9 and 10 have cases; indexes 1 to 4, 6, 11 and 12 leave the switch
      // and return null.
      switch(localizedLayoutId) {
        case  5: {
          // The tag must equal this exact string; a view with any other tag throws instead of
          // returning null.
          if ("layout/item_referrals_friend_completed_0".equals(tag)) {
            return new ProgressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_referrals_friend_completed is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_referrals_plan_0".equals(tag)) {
            return new ProductGuidelinesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_referrals_plan is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_referrals_schedule_condition_0".equals(tag)) {
            return new RecyclerGuidelinesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_referrals_schedule_condition is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_referrals_total_earnings_0".equals(tag)) {
            return new ImageTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_referrals_total_earnings is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_select_all_0".equals(tag)) {
            return new GuidelinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_all is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids and for known layouts that have no case.
    return null;
  }

  /**
   * Returns null for a null or empty array; otherwise it checks only that the first view is tagged
   * when the layout is one of the twelve, and returns null either way.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutIndexById.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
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
    // For example, "layout/item_select_all_0" yields R.layout.item_select_all, and an unlisted tag
    // yields 0, as null does.
    Integer tmpVal = LayoutTagIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The bindings of this module share unnamed.BR, which the app's mapper names.
    return null;
  }

  /**
   * Because the map lives in a nested class, it is built only when getLayoutId first touches it,
   * not when the mapper class loads.
   */
  private static class LayoutTagIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(12);

    static {
      layoutIds.put("layout/item_expandable_header_0", R.layout.item_expandable_header);
      layoutIds.put("layout/item_referrals_condition_0", R.layout.item_referrals_condition);
      layoutIds.put("layout/item_referrals_contact_0", R.layout.item_referrals_contact);
      layoutIds.put("layout/item_referrals_date_condition_0", R.layout.item_referrals_date_condition);
      layoutIds.put("layout/item_referrals_friend_completed_0", R.layout.item_referrals_friend_completed);
      layoutIds.put("layout/item_referrals_friend_pending_0", R.layout.item_referrals_friend_pending);
      layoutIds.put("layout/item_referrals_plan_0", R.layout.item_referrals_plan);
      layoutIds.put("layout/item_referrals_schedule_condition_0", R.layout.item_referrals_schedule_condition);
      layoutIds.put("layout/item_referrals_total_earnings_0", R.layout.item_referrals_total_earnings);
      layoutIds.put("layout/item_select_all_0", R.layout.item_select_all);
      layoutIds.put("layout/view_referrals_code_0", R.layout.view_referrals_code);
      layoutIds.put("layout/view_share_section_0", R.layout.view_share_section);
    }
  }
}
