/*
 * Gathers color resource ids under short field names, plus one further id given as a bare number,
 * so code can read them from one place; the class keeps no state and has no methods.
 */
package unnamed;

/**
 * Holds a resource id as a constant.
 */
public final class ColorResourceIds {

    /**
     * Unlike every other field here, this id is a literal number, not a reference into R.
     */
    public static final int resId = 2131955815;

    /**
     * Each field from here on copies one R.color id. Most fields use a camel-case form of the
     * resource name, but primary_text, summary_text and title_text keep the resource's snake-case
     * name, so search by resource name when adding or renaming one.
     */
    public static final int additionalInfoColor = R.color.additional_info_color;
    public static final int axisLabel = R.color.axis_label;
    public static final int axisLine = R.color.axis_line;
    public static final int background = R.color.background;
    public static final int boxStrokeColor = R.color.box_stroke_color;
    public static final int chartLine = R.color.chart_line;
    public static final int colorActive = R.color.color_active;
    public static final int colorDefault = R.color.color_default;
    public static final int colorError = R.color.color_error;
    public static final int colorNegative = R.color.color_negative;
    public static final int colorNeutral = R.color.color_neutral;
    public static final int colorPending = R.color.color_pending;
    public static final int colorPositive = R.color.color_positive;
    public static final int colorSecondary = R.color.color_secondary;
    public static final int colorStatusDefault = R.color.color_status_default;
    public static final int colorStatusError = R.color.color_status_error;
    public static final int colorStatusNegative = R.color.color_status_negative;
    public static final int colorStatusNegativeText = R.color.color_status_negative_text;
    public static final int colorStatusPending = R.color.color_status_pending;
    public static final int colorStatusPendingText = R.color.color_status_pending_text;
    public static final int colorSuccess = R.color.color_success;
    public static final int colorSuccessText = R.color.color_success_text;
    public static final int colorWhite = R.color.color_white;
    public static final int earningColor = R.color.earning_color;
    public static final int primary_text = R.color.primary_text;
    public static final int secondaryText = R.color.secondary_text;
    public static final int summary_text = R.color.summary_text;
    public static final int title_text = R.color.title_text;
    public static final int tooltipBackground = R.color.tooltip_background;
}
