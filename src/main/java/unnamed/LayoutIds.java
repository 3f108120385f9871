/*
 * Holds int constants. Most are copied from R.layout, but the five card* fields copy R.id values.
 * Three fields hold fixed integer literals instead of R references, so their values do not change
 * when R is regenerated.
 */
package unnamed;

public final class LayoutIds {
    public static final int firstLayoutId = R.layout.motion_layout;
    public static final int secondLayoutId = 2131558645;
    public static final int thirdLayoutId = 2131558708;
    public static final int fourthLayoutId = 2131559466;

    public static final int activityGpsStatus = R.layout.activity_gps_status;
    /**
     * These five card fields take R.id values, not layout values.
     */
    public static final int cardButton = R.id.card_button;
    public static final int cardContent = R.id.card_content;
    public static final int cardIcon = R.id.card_icon;
    public static final int cardSubtitle = R.id.card_subtitle;
    public static final int cardTitle = R.id.card_title;
    public static final int constraintTitle = R.layout.constraint_title;
    public static final int custom_dialog_incentive = R.layout.custom_dialog_incentive;
    public static final int dayItem = R.layout.day_item;
    public static final int debtItem = R.layout.debt_item;
    public static final int dialog_future_level_incentive = R.layout.dialog_future_level_incentive;
    public static final int fragmentLayout = R.layout.fragment_layout;
    public static final int guidelineTitle = R.layout.guideline_title;
    public static final int imageRadioItem = R.layout.image_radio_item;
    public static final int list_item = R.layout.list_item;
    public static final int peak_slot = R.layout.peak_slot;
    public static final int rowItem = R.layout.row_item;
    public static final int tabItem = R.layout.tab_item;
    public static final int view_incentives_calendar = R.layout.view_incentives_calendar;
    public static final int view_rewards_filters = R.layout.view_rewards_filters;
}
