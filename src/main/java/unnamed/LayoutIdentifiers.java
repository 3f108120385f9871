/*
 * Maps the names other code reads to layout resource ids, in both camelCase and snake_case forms,
 * each equal to the matching R.layout field. Several camelCase names point at the same layout as a
 * snake_case name, so one int can come from two names. Code that compares a layout id against
 * these constants can't tell such a pair apart. Nothing is computed here, and the class holds no
 * state beyond the constants.
 */
package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class LayoutIdentifiers {
    /**
     * Same value as activity_daily_earnings_analytics. The two names are interchangeable, and no
     * switch can use both as case labels.
     */
    public static final int activityDailyEarningsAnalytics = R.layout.activity_daily_earnings_analytics;
    /**
     * Same layout as activity_incentives, so it compares equal to it.
     */
    public static final int activityIncentives = R.layout.activity_incentives;
    public static final int activity_daily_earnings_analytics = R.layout.activity_daily_earnings_analytics;
    public static final int activity_incentives = R.layout.activity_incentives;
    public static final int activity_my_finance_new = R.layout.activity_my_finance_new;
    public static final int activity_new_pay_debt = R.layout.activity_new_pay_debt;
    /**
     * Most camelCase names here map to their resource by replacing each capital with an underscore
     * and the lowercase letter, as advanceBalance does with advance_balance. itemNewIncentive is
     * the exception.
     */
    public static final int advanceBalance = R.layout.advance_balance;
    public static final int amount_debt_payment = R.layout.amount_debt_payment;
    public static final int button_list = R.layout.button_list;
    /**
     * Follows the same camelCase-to-snake_case rule, pointing at chart_marker.
     */
    public static final int chartMarker = R.layout.chart_marker;
    public static final int contentList = R.layout.content_list;
    public static final int custom_dialog_incentive = R.layout.custom_dialog_incentive;
    public static final int dayItem = R.layout.day_item;
    public static final int debt_collectors = R.layout.debt_collectors;
    public static final int dialogFrequencyDaily = R.layout.dialog_frequency_daily;
    public static final int dialogInformation = R.layout.dialog_information;
    public static final int dialog_advance_daily_payment = R.layout.dialog_advance_daily_payment;
    public static final int dialog_future_level_incentive = R.layout.dialog_future_level_incentive;
    public static final int dialog_information_finances = R.layout.dialog_information_finances;
    public static final int dialog_save_frequency = R.layout.dialog_save_frequency;
    public static final int documentScreen = R.layout.document_screen;
    public static final int financeDetail = R.layout.finance_detail;
    public static final int financeSummary = R.layout.finance_summary;
    /**
     * Same layout as fragment_incentive_detail.
     */
    public static final int fragmentIncentiveDetail = R.layout.fragment_incentive_detail;
    public static final int fragment_amount_debt_payment = R.layout.fragment_amount_debt_payment;
    public static final int fragment_cut_off_date_selector = R.layout.fragment_cut_off_date_selector;
    public static final int fragment_debt_collectors = R.layout.fragment_debt_collectors;
    public static final int fragment_incentive_detail = R.layout.fragment_incentive_detail;
    public static final int incentiveItem = R.layout.incentive_item;
    /**
     * Same layout as item_incentive_progress.
     */
    public static final int itemIncentiveProgress = R.layout.item_incentive_progress;
    public static final int itemLayout = R.layout.item_layout;
    /**
     * Breaks the naming rule. It points at item_incentive, not a layout named after it, so it
     * equals item_incentive.
     */
    public static final int itemNewIncentive = R.layout.item_incentive;
    public static final int item_cut_off_date_view = R.layout.item_cut_off_date_view;
    public static final int item_date_header = R.layout.item_date_header;
    public static final int item_debt_payment_amount = R.layout.item_debt_payment_amount;
    public static final int item_debt_payment_barcode = R.layout.item_debt_payment_barcode;
    public static final int item_debt_payment_header = R.layout.item_debt_payment_header;
    public static final int item_debt_payment_instructions = R.layout.item_debt_payment_instructions;
    public static final int item_divider_view = R.layout.item_divider_view;
    public static final int item_finance_day_header = R.layout.item_finance_day_header;
    public static final int item_finance_debt_concept = R.layout.item_finance_debt_concept;
    public static final int item_finance_debt_header = R.layout.item_finance_debt_header;
    public static final int item_finance_description = R.layout.item_finance_description;
    public static final int item_finance_earning_details = R.layout.item_finance_earning_details;
    public static final int item_finance_order_detail = R.layout.item_finance_order_detail;
    public static final int item_finance_order_detail_header = R.layout.item_finance_order_detail_header;
    public static final int item_finance_order_product = R.layout.item_finance_order_product;
    public static final int item_finance_pending_debt_header = R.layout.item_finance_pending_debt_header;
    public static final int item_finance_summary = R.layout.item_finance_summary;
    public static final int item_finance_summary_footer = R.layout.item_finance_summary_footer;
    public static final int item_finance_summary_header = R.layout.item_finance_summary_header;
    public static final int item_finance_tax_details_row = R.layout.item_finance_tax_details_row;
    public static final int item_finance_today_detail = R.layout.item_finance_today_detail;
    public static final int item_in_progress_vertical = R.layout.item_in_progress_vertical;
    /**
     * Shares its value with itemNewIncentive, so a lookup by this id can't tell which name was
     * meant.
     */
    public static final int item_incentive = R.layout.item_incentive;
    public static final int item_incentive_filter_day = R.layout.item_incentive_filter_day;
    public static final int item_incentive_finished = R.layout.item_incentive_finished;
    public static final int item_incentive_note = R.layout.item_incentive_note;
    /**
     * Shares its value with itemIncentiveProgress.
     */
    public static final int item_incentive_progress = R.layout.item_incentive_progress;
    public static final int item_orders_incentive = R.layout.item_orders_incentive;
    public static final int item_text_incentive = R.layout.item_text_incentive;
    /**
     * Points at layout_filter_chip under the usual camelCase rule.
     */
    public static final int layoutFilterChip = R.layout.layout_filter_chip;
    public static final int layout_marker_finances = R.layout.layout_marker_finances;
    public static final int layout_tooltip_finances = R.layout.layout_tooltip_finances;
    public static final int productItem = R.layout.product_item;
    public static final int reviewDetail = R.layout.review_detail;
    public static final int toolbar_layout = R.layout.toolbar_layout;
    public static final int tooltipCalendar = R.layout.tooltip_calendar;
    public static final int view_incentives_calendar = R.layout.view_incentives_calendar;
    public static final int view_item = R.layout.view_item;
    public static final int view_item_tab_debts = R.layout.view_item_tab_debts;
    public static final int view_item_tab_earnings = R.layout.view_item_tab_earnings;
    public static final int view_progress_step = R.layout.view_progress_step;
    public static final int view_rewards_filters = R.layout.view_rewards_filters;

    /**
     * Private and empty so the class is never instantiated; it only holds constants.
     */
    private LayoutIdentifiers() {
    }
}
