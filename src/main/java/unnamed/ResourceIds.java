/*
 * Holds resource ids as int constants that other classes read by name: map controls, an expand and
 * collapse view, and reservation, level and filter strings.
 */
package unnamed;

public final class ResourceIds {
    /**
     * Assigned in the static block rather than by initializer, so it is not a compile-time
     * constant; readers load it when ResourceIds is initialized instead of having the value
     * inlined.
     */
    public static final int ITEM_LAYOUT_ID;

    static {
        ITEM_LAYOUT_ID = 2131034112;
    }

    /**
     * The ordinal names map to views, not to declaration order: FIRST is controls, SECOND
     * my_location, THIRD zoom_in, FOURTH zoom_out.
     */
    public static final int FIRST_ID = R.id.controls;
    public static final int FOURTH_ID = R.id.zoom_out;
    public static final int SECOND_ID = R.id.my_location;
    public static final int THIRD_ID = R.id.zoom_in;
    /**
     * From here on the constants are string resource ids, except expandArrow and expandText, which
     * are view ids; the mixed naming styles are kept as declared.
     */
    public static final int collapsedLabel = R.string.collapsed_label;
    public static final int expandArrow = R.id.expand_arrow;
    public static final int expandText = R.id.expand_text;
    public static final int expandedLabel = R.string.expanded_label;
    public static final int filterLabel = R.string.filter_label;
    public static final int filterMessage = R.string.filter_message;
    public static final int filterTitle = R.string.filter_title;
    public static final int hours = R.string.hours;
    public static final int labelDefault = R.string.label_default;
    public static final int labelStreak = R.string.label_streak;
    public static final int levelFormat = R.string.level_format;
    public static final int levelRequired = R.string.level_required;
    public static final int levelRequiredLabel = R.string.level_required_label;
    public static final int peakHoursTooltip = R.string.peak_hours_tooltip;
    public static final int requiredSlotHint = R.string.required_slot_hint;
    public static final int reservation_unavailable = R.string.reservation_unavailable;
    public static final int reserveButton = R.string.reserve_button;
    public static final int reservedCoreButton = R.string.reserved_core_button;
    public static final int reservedStreakButton = R.string.reserved_streak_button;
    public static final int slots_reserve = R.string.slots_reserve;
    public static final int slots_reserve_high_demand = R.string.slots_reserve_high_demand;
    public static final int textFormat = R.string.text_format;
    public static final int tooltipUnavailable = R.string.tooltip_unavailable;
    public static final int tutorialLevelSample = R.string.tutorial_level_sample;
    public static final int unavailable = R.string.unavailable;
}
