/*
 * Holds a tab layout, the toolbar include and a view pager of the order history layout, with no
 * variables. All three are assigned once in the constructor from the views the data binding
 * library passes in.
 */
package com.valvavan.rennenia.databinding;

import unnamed.ViewToolbarBinding;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityOrderHistoryBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ViewToolbarBinding layoutToolbar;

  public final ViewPager viewPager;

  protected ActivityOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewToolbarBinding layoutToolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.layoutToolbar = layoutToolbar;
    this.viewPager = viewPager;
  }
}
