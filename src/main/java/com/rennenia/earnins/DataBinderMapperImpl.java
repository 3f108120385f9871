/*
 * Translates between the app's layout resource ids, the "layout/<name>_0" tags on inflated root
 * views, and the binding classes that wrap those views. A static SparseIntArray first turns a
 * resource id into a local number from 1 to 45. getDataBinder then insists on a non-null tag,
 * switches on that number, and builds the binding only when the tag names the same layout,
 * throwing otherwise. InnerLayoutIdLookup runs the other way, from tag string back to resource id,
 * for getLayoutId. Unknown ids, and registered ids with no switch case, yield null, which leaves
 * them to the mappers returned by collectDependencies.
 */
package com.rennenia.earnins;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ButtonCardBinding;
import unnamed.ButtonListBindingImpl;
import unnamed.CalendarBindingImpl;
import unnamed.ItemIncentiveFilterDayBindingImpl;
import unnamed.DailyEarningsAnalyticsBindingImpl;
import unnamed.DebtPaymentFragmentBinding;
import unnamed.FragmentAmountDebtPaymentBinding;
import unnamed.DebtPaymentItemBinding;
import unnamed.EarningsDetailBinding;
import unnamed.FinanceDetailBindingImpl;
import unnamed.ActivityMyFinanceNewBindingImpl;
import unnamed.IncentiveBinding;
import unnamed.ViewRewardsFiltersBindingImpl;
import unnamed.IncentivesBinding;
import unnamed.ItemDateHeaderBindingImpl;
import unnamed.ItemFinanceSummaryHeaderBindingImpl;
import unnamed.ItemDividerViewBindingImpl;
import unnamed.ItemFinanceOrderDetailHeaderBindingImpl;
import unnamed.ItemIncentiveProgressBindingImpl;
import unnamed.ItemNewIncentiveBindingImpl;
import unnamed.PayDebtBindingImpl;
import unnamed.ProductItemBinding3;
import unnamed.ProgressTextBinding;
import unnamed.SpacingTextViewBindingImpl;
import unnamed.ActivityToolbarBindingImpl;
import unnamed.ViewIncentivesCalendarBindingImpl;

/**
 * All state is static and filled once by class initialisers, so instances hold nothing and any
 * number of them behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 45 with no gaps. They must stay above 0, because 0 is what the
   * lookup returns for an id it does not hold, and getDataBinder treats 0 as unknown.
   */
  private static final int LAYOUT_ACTIVITYDAILYEARNINGSANALYTICS = 1;

  private static final int LAYOUT_ACTIVITYINCENTIVES = 2;

  private static final int LAYOUT_ACTIVITYMYFINANCENEW = 3;

  private static final int LAYOUT_ACTIVITYNEWPAYDEBT = 4;

  private static final int LAYOUT_CUSTOMDIALOGINCENTIVE = 5;

  private static final int LAYOUT_DIALOGADVANCEDAILYPAYMENT = 6;

  private static final int LAYOUT_DIALOGFUTURELEVELINCENTIVE = 7;

  private static final int LAYOUT_DIALOGINFORMATIONFINANCES = 8;

  private static final int LAYOUT_DIALOGSAVEFREQUENCY = 9;

  private static final int LAYOUT_FRAGMENTAMOUNTDEBTPAYMENT = 10;

  private static final int LAYOUT_FRAGMENTCUTOFFDATESELECTOR = 11;

  private static final int LAYOUT_FRAGMENTDEBTCOLLECTORS = 12;

  private static final int LAYOUT_FRAGMENTINCENTIVEDETAIL = 13;

  private static final int LAYOUT_ITEMCUTOFFDATEVIEW = 14;

  private static final int LAYOUT_ITEMDATEHEADER = 15;

  private static final int LAYOUT_ITEMDEBTPAYMENTAMOUNT = 16;

  private static final int LAYOUT_ITEMDEBTPAYMENTBARCODE = 17;

  private static final int LAYOUT_ITEMDEBTPAYMENTHEADER = 18;

  private static final int LAYOUT_ITEMDEBTPAYMENTINSTRUCTIONS = 19;

  private static final int LAYOUT_ITEMDIVIDERVIEW = 20;

  private static final int LAYOUT_ITEMFINANCEDAYHEADER = 21;

  private static final int LAYOUT_ITEMFINANCEDEBTCONCEPT = 22;

  private static final int LAYOUT_ITEMFINANCEDEBTHEADER = 23;

  private static final int LAYOUT_ITEMFINANCEEARNINGDETAILS = 24;

  private static final int LAYOUT_ITEMFINANCEORDERDETAIL = 25;

  private static final int LAYOUT_ITEMFINANCEORDERDETAILHEADER = 26;

  private static final int LAYOUT_ITEMFINANCEORDERPRODUCT = 27;

  private static final int LAYOUT_ITEMFINANCEPENDINGDEBTHEADER = 28;

  private static final int LAYOUT_ITEMFINANCESUMMARY = 29;

  private static final int LAYOUT_ITEMFINANCESUMMARYFOOTER = 30;

  private static final int LAYOUT_ITEMFINANCESUMMARYHEADER = 31;

  private static final int LAYOUT_ITEMFINANCETAXDETAILSROW = 32;

  private static final int LAYOUT_ITEMFINANCETODAYDETAIL = 33;

  private static final int LAYOUT_ITEMINCENTIVE = 34;

  private static final int LAYOUT_ITEMINCENTIVEFILTERDAY = 35;

  private static final int LAYOUT_ITEMINCENTIVEFINISHED = 36;

  private static final int LAYOUT_ITEMINCENTIVENOTE = 37;

  private static final int LAYOUT_ITEMINCENTIVEPROGRESS = 38;

  private static final int LAYOUT_ITEMORDERSINCENTIVE = 39;

  private static final int LAYOUT_ITEMTEXTINCENTIVE = 40;

  private static final int LAYOUT_VIEWINCENTIVESCALENDAR = 41;

  private static final int LAYOUT_VIEWITEMTABDEBTS = 42;

  private static final int LAYOUT_VIEWITEMTABEARNINGS = 43;

  private static final int LAYOUT_VIEWPROGRESSSTEP = 44;

  private static final int LAYOUT_VIEWREWARDSFILTERS = 45;

  /**
   * Maps R.layout ids to the local numbers above and is sized for its 45 entries. The static block
   * below fills it once; afterwards it is only read, and get does a binary search over the sorted
   * keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each constant must be registered here exactly once. A layout left out looks unknown, and
    // getDataBinder then returns null for it without ever checking the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_earnings_analytics, LAYOUT_ACTIVITYDAILYEARNINGSANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incentives, LAYOUT_ACTIVITYINCENTIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_finance_new, LAYOUT_ACTIVITYMYFINANCENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_pay_debt, LAYOUT_ACTIVITYNEWPAYDEBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_incentive, LAYOUT_CUSTOMDIALOGINCENTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_advance_daily_payment, LAYOUT_DIALOGADVANCEDAILYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_future_level_incentive, LAYOUT_DIALOGFUTURELEVELINCENTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_information_finances, LAYOUT_DIALOGINFORMATIONFINANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_frequency, LAYOUT_DIALOGSAVEFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amount_debt_payment, LAYOUT_FRAGMENTAMOUNTDEBTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cut_off_date_selector, LAYOUT_FRAGMENTCUTOFFDATESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debt_collectors, LAYOUT_FRAGMENTDEBTCOLLECTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incentive_detail, LAYOUT_FRAGMENTINCENTIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cut_off_date_view, LAYOUT_ITEMCUTOFFDATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_header, LAYOUT_ITEMDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debt_payment_amount, LAYOUT_ITEMDEBTPAYMENTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debt_payment_barcode, LAYOUT_ITEMDEBTPAYMENTBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debt_payment_header, LAYOUT_ITEMDEBTPAYMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debt_payment_instructions, LAYOUT_ITEMDEBTPAYMENTINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_divider_view, LAYOUT_ITEMDIVIDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finance_day_header, LAYOUT_ITEMFINANCEDAYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finance_debt_concept, LAYOUT_ITEMFINANCEDEBTCONCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finance_debt_header, LAYOUT_ITEMFINANCEDEBTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finance_earning_details, LAYOUT_ITEMFINANCEEARNINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finance_order_detail, LAYOUT_ITEMFINANCEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finance_order_detail_header, LAYOUT_ITEMFINANCEORDERDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finance_order_product, LAYOUT_ITEMFINANCEORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finance_pending_debt_header, LAYOUT_ITEMFINANCEPENDINGDEBTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finance_summary, LAYOUT_ITEMFINANCESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finance_summary_footer, LAYOUT_ITEMFINANCESUMMARYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finance_summary_header, LAYOUT_ITEMFINANCESUMMARYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finance_tax_details_row, LAYOUT_ITEMFINANCETAXDETAILSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finance_today_detail, LAYOUT_ITEMFINANCETODAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_incentive, LAYOUT_ITEMINCENTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_incentive_filter_day, LAYOUT_ITEMINCENTIVEFILTERDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_incentive_finished, LAYOUT_ITEMINCENTIVEFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_incentive_note, LAYOUT_ITEMINCENTIVENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_incentive_progress, LAYOUT_ITEMINCENTIVEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_orders_incentive, LAYOUT_ITEMORDERSINCENTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_incentive, LAYOUT_ITEMTEXTINCENTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_incentives_calendar, LAYOUT_VIEWINCENTIVESCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_tab_debts, LAYOUT_VIEWITEMTABDEBTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_tab_earnings, LAYOUT_VIEWITEMTABEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_step, LAYOUT_VIEWPROGRESSSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rewards_filters, LAYOUT_VIEWREWARDSFILTERS);
  }

  /**
   * Returns the base-adapters mapper plus the mappers of two other modules, so the library can ask
   * them about layouts this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> dataBinderMapperList = new ArrayList<DataBinderMapper>(3);
    dataBinderMapperList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dataBinderMapperList.add(new com.valvavan.base.DataBinderMapperImpl());
    dataBinderMapperList.add(new com.rennenia.perfomance.DataBinderMapperImpl());
    return dataBinderMapperList;
  }

  /**
   * Builds the binding for a single root view. For example, with R.layout.item_divider_view and a
   * view tagged "layout/item_divider_view_0", the lookup gives 20 and an
   * ItemDividerViewBindingImpl comes back. The same id with a view tagged for another layout
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the R.layout.view_rewards_filters value yields 45, while an id this
    // mapper never registered yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered ids pass this test. Any other id skips the tag check entirely, so a null tag
    // goes unreported for it.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs, both for the comparison and for
      // the error message.
      final Object tag = view.getTag();
      // This runs before the switch, so it applies to every registered id, including those with no
      // case below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only 26 of the 45 numbers have a case here. The rest, such as LAYOUT_DIALOGSAVEFREQUENCY
      // (9), drop out of the switch to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDAILYEARNINGSANALYTICS: {
          // equals is called on the literal, so a tag of any other type simply compares false. The
          // comparison is exact, and the trailing _0 must be present.
          if ("layout/activity_daily_earnings_analytics_0".equals(tag)) {
            return new DailyEarningsAnalyticsBindingImpl(component, view);
          }
          // Reached when the tag names a different layout. A mismatched id and view fail here
          // instead of producing a binding of the wrong class.
          throw new IllegalArgumentException("The tag for activity_daily_earnings_analytics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCENTIVES: {
          if ("layout/activity_incentives_0".equals(tag)) {
            return new IncentivesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incentives is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFINANCENEW: {
          if ("layout/activity_my_finance_new_0".equals(tag)) {
            return new ActivityMyFinanceNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_finance_new is invalid. Received: " + tag);
        }
        // This switch, not the class name, decides which binding each layout gets. Several
        // pairings differ in name, such as activity_new_pay_debt with ActivityToolbarBindingImpl, so
        // each pairing must be kept exactly as written.
        case  LAYOUT_ACTIVITYNEWPAYDEBT: {
          if ("layout/activity_new_pay_debt_0".equals(tag)) {
            return new ActivityToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_pay_debt is invalid. Received: " + tag);
        }
        // Number 5. The next case is 7, so number 6, dialog_advance_daily_payment, falls through
        // to the final null.
        case  LAYOUT_CUSTOMDIALOGINCENTIVE: {
          if ("layout/custom_dialog_incentive_0".equals(tag)) {
            return new ButtonCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_incentive is invalid. Received: " + tag);
        }
        // dialog_future_level_incentive is bound by CalendarBindingImpl, so callers that cast the
        // result must use that class.
        case  LAYOUT_DIALOGFUTURELEVELINCENTIVE: {
          if ("layout/dialog_future_level_incentive_0".equals(tag)) {
            return new CalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_future_level_incentive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAMOUNTDEBTPAYMENT: {
          if ("layout/fragment_amount_debt_payment_0".equals(tag)) {
            return new FragmentAmountDebtPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amount_debt_payment is invalid. Received: " + tag);
        }
        // Number 11 maps to ButtonListBindingImpl, and number 12 below maps to PayDebtBindingImpl.
        // Numbers 8 and 9 before them have no case.
        case  LAYOUT_FRAGMENTCUTOFFDATESELECTOR: {
          if ("layout/fragment_cut_off_date_selector_0".equals(tag)) {
            return new ButtonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cut_off_date_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEBTCOLLECTORS: {
          if ("layout/fragment_debt_collectors_0".equals(tag)) {
            return new PayDebtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_debt_collectors is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCENTIVEDETAIL: {
          if ("layout/fragment_incentive_detail_0".equals(tag)) {
            return new IncentiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incentive_detail is invalid. Received: " + tag);
        }
        // Number 15. Number 14, item_cut_off_date_view, has no case.
        case  LAYOUT_ITEMDATEHEADER: {
          if ("layout/item_date_header_0".equals(tag)) {
            return new ItemDateHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_header is invalid. Received: " + tag);
        }
        // item_debt_payment_amount is served by DebtPaymentFragmentBinding, while
        // fragment_amount_debt_payment above gets FragmentAmountDebtPaymentBinding. A cast to the
        // other class fails.
        case  LAYOUT_ITEMDEBTPAYMENTAMOUNT: {
          if ("layout/item_debt_payment_amount_0".equals(tag)) {
            return new DebtPaymentFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_debt_payment_amount is invalid. Received: " + tag);
        }
        // Number 19. Numbers 17 and 18, the barcode and header items, have no case.
        case  LAYOUT_ITEMDEBTPAYMENTINSTRUCTIONS: {
          if ("layout/item_debt_payment_instructions_0".equals(tag)) {
            return new DebtPaymentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_debt_payment_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIVIDERVIEW: {
          if ("layout/item_divider_view_0".equals(tag)) {
            return new ItemDividerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_divider_view is invalid. Received: " + tag);
        }
        // Number 24 maps to FinanceDetailBindingImpl. Numbers 21 to 23 before it have no case.
        case  LAYOUT_ITEMFINANCEEARNINGDETAILS: {
          if ("layout/item_finance_earning_details_0".equals(tag)) {
            return new FinanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_finance_earning_details is invalid. Received: " + tag);
        }
        // Number 26. Number 25, item_finance_order_detail, has no case, though its header and its
        // product rows do.
        case  LAYOUT_ITEMFINANCEORDERDETAILHEADER: {
          if ("layout/item_finance_order_detail_header_0".equals(tag)) {
            return new ItemFinanceOrderDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_finance_order_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINANCEORDERPRODUCT: {
          if ("layout/item_finance_order_product_0".equals(tag)) {
            return new ProductItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_finance_order_product is invalid. Received: " + tag);
        }
        // Numbers 28 to 30 have no case, so among the summary layouts only this header, number 31,
        // gets a binding.
        case  LAYOUT_ITEMFINANCESUMMARYHEADER: {
          if ("layout/item_finance_summary_header_0".equals(tag)) {
            return new ItemFinanceSummaryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_finance_summary_header is invalid. Received: " + tag);
        }
        // Number 34 maps to ItemNewIncentiveBindingImpl. Numbers 32 and 33 before it have no case.
        case  LAYOUT_ITEMINCENTIVE: {
          if ("layout/item_incentive_0".equals(tag)) {
            return new ItemNewIncentiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_incentive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCENTIVEFILTERDAY: {
          if ("layout/item_incentive_filter_day_0".equals(tag)) {
            return new ItemIncentiveFilterDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_incentive_filter_day is invalid. Received: " + tag);
        }
        // item_incentive_finished is bound by EarningsDetailBinding. Number 37,
        // item_incentive_note, which comes after the next case, has no case.
        case  LAYOUT_ITEMINCENTIVEFINISHED: {
          if ("layout/item_incentive_finished_0".equals(tag)) {
            return new EarningsDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_incentive_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCENTIVEPROGRESS: {
          if ("layout/item_incentive_progress_0".equals(tag)) {
            return new ItemIncentiveProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_incentive_progress is invalid. Received: " + tag);
        }
        // Number 40 maps to SpacingTextViewBindingImpl. Number 39, item_orders_incentive, has no
        // case.
        case  LAYOUT_ITEMTEXTINCENTIVE: {
          if ("layout/item_text_incentive_0".equals(tag)) {
            return new SpacingTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_incentive is invalid. Received: " + tag);
        }
        // Number 41. Numbers 42 and 43, the two tab views, have no case.
        case  LAYOUT_VIEWINCENTIVESCALENDAR: {
          if ("layout/view_incentives_calendar_0".equals(tag)) {
            return new ViewIncentivesCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_incentives_calendar is invalid. Received: " + tag);
        }
        // The only layout handled by both overloads.
        case  LAYOUT_VIEWPROGRESSSTEP: {
          if ("layout/view_progress_step_0".equals(tag)) {
            // ProgressTextBinding's constructor takes an array of root views, so the lone view is
            // wrapped in a one-element array. The overload below passes its array through
            // unchanged.
            return new ProgressTextBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_progress_step is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREWARDSFILTERS: {
          if ("layout/view_rewards_filters_0".equals(tag)) {
            return new ViewRewardsFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rewards_filters is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered ids and for registered ids with no case, leaving them to the other
    // mappers.
    return null;
  }

  /**
   * Handles bindings built over several root views. Only view_progress_step is listed, and the tag
   * comes from the first root alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Checked before view[0] is read, so a null or empty array returns null instead of throwing.
    if (view == null || view.length == 0) {
      return null;
    }
    // A registered id other than 44 passes this test and the tag check but matches no case, so it
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only view[0] is examined; the tags of later roots are not checked.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWPROGRESSSTEP: {
          if ("layout/view_progress_step_0".equals(tag)) {
            return new ProgressTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress_step is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: "layout/item_incentive_0" becomes R.layout.item_incentive. A
   * null or unknown tag returns 0; this method never throws.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Keys are exact tag strings, so "layout/item_incentive" without the _0 suffix, or in a
    // different case, gives null and then 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a missing key cannot raise a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The bindings of this module share unnamed.BR, which the app's mapper names.
    return null;
  }

  /**
   * The map is built by this holder's own static block, which the JVM runs the first time
   * getLayoutId reads sKeys, not when the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds all 45 tags, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, including the 19 that
     * the switch has no case for. getLayoutId therefore resolves tags for which getDataBinder
     * still returns null.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key is the layout name written as layout/<name>_0, the same string the switch
      // compares against. Changing it on one side only breaks the round trip between tag and id.
      sKeys.put("layout/activity_daily_earnings_analytics_0", R.layout.activity_daily_earnings_analytics);
      sKeys.put("layout/activity_incentives_0", R.layout.activity_incentives);
      sKeys.put("layout/activity_my_finance_new_0", R.layout.activity_my_finance_new);
      sKeys.put("layout/activity_new_pay_debt_0", R.layout.activity_new_pay_debt);
      sKeys.put("layout/custom_dialog_incentive_0", R.layout.custom_dialog_incentive);
      sKeys.put("layout/dialog_advance_daily_payment_0", R.layout.dialog_advance_daily_payment);
      sKeys.put("layout/dialog_future_level_incentive_0", R.layout.dialog_future_level_incentive);
      sKeys.put("layout/dialog_information_finances_0", R.layout.dialog_information_finances);
      sKeys.put("layout/dialog_save_frequency_0", R.layout.dialog_save_frequency);
      sKeys.put("layout/fragment_amount_debt_payment_0", R.layout.fragment_amount_debt_payment);
      sKeys.put("layout/fragment_cut_off_date_selector_0", R.layout.fragment_cut_off_date_selector);
      sKeys.put("layout/fragment_debt_collectors_0", R.layout.fragment_debt_collectors);
      sKeys.put("layout/fragment_incentive_detail_0", R.layout.fragment_incentive_detail);
      sKeys.put("layout/item_cut_off_date_view_0", R.layout.item_cut_off_date_view);
      sKeys.put("layout/item_date_header_0", R.layout.item_date_header);
      sKeys.put("layout/item_debt_payment_amount_0", R.layout.item_debt_payment_amount);
      sKeys.put("layout/item_debt_payment_barcode_0", R.layout.item_debt_payment_barcode);
      sKeys.put("layout/item_debt_payment_header_0", R.layout.item_debt_payment_header);
      sKeys.put("layout/item_debt_payment_instructions_0", R.layout.item_debt_payment_instructions);
      sKeys.put("layout/item_divider_view_0", R.layout.item_divider_view);
      sKeys.put("layout/item_finance_day_header_0", R.layout.item_finance_day_header);
      sKeys.put("layout/item_finance_debt_concept_0", R.layout.item_finance_debt_concept);
      sKeys.put("layout/item_finance_debt_header_0", R.layout.item_finance_debt_header);
      sKeys.put("layout/item_finance_earning_details_0", R.layout.item_finance_earning_details);
      sKeys.put("layout/item_finance_order_detail_0", R.layout.item_finance_order_detail);
      sKeys.put("layout/item_finance_order_detail_header_0", R.layout.item_finance_order_detail_header);
      sKeys.put("layout/item_finance_order_product_0", R.layout.item_finance_order_product);
      sKeys.put("layout/item_finance_pending_debt_header_0", R.layout.item_finance_pending_debt_header);
      sKeys.put("layout/item_finance_summary_0", R.layout.item_finance_summary);
      sKeys.put("layout/item_finance_summary_footer_0", R.layout.item_finance_summary_footer);
      sKeys.put("layout/item_finance_summary_header_0", R.layout.item_finance_summary_header);
      sKeys.put("layout/item_finance_tax_details_row_0", R.layout.item_finance_tax_details_row);
      sKeys.put("layout/item_finance_today_detail_0", R.layout.item_finance_today_detail);
      sKeys.put("layout/item_incentive_0", R.layout.item_incentive);
      sKeys.put("layout/item_incentive_filter_day_0", R.layout.item_incentive_filter_day);
      sKeys.put("layout/item_incentive_finished_0", R.layout.item_incentive_finished);
      sKeys.put("layout/item_incentive_note_0", R.layout.item_incentive_note);
      sKeys.put("layout/item_incentive_progress_0", R.layout.item_incentive_progress);
      sKeys.put("layout/item_orders_incentive_0", R.layout.item_orders_incentive);
      sKeys.put("layout/item_text_incentive_0", R.layout.item_text_incentive);
      sKeys.put("layout/view_incentives_calendar_0", R.layout.view_incentives_calendar);
      sKeys.put("layout/view_item_tab_debts_0", R.layout.view_item_tab_debts);
      sKeys.put("layout/view_item_tab_earnings_0", R.layout.view_item_tab_earnings);
      sKeys.put("layout/view_progress_step_0", R.layout.view_progress_step);
      sKeys.put("layout/view_rewards_filters_0", R.layout.view_rewards_filters);
    }
  }
}
