/*
 * Gathers ten string resource ids under constant names, so other code can refer to them through
 * this class.
 */
package unnamed;

public final class StringResources {

    /**
     * The four ordinal names map in order to the GPS status title, latitude, longitude and
     * precision strings.
     */
    public static final int firstStringId = R.string.gps_status_title;
    public static final int secondStringId = R.string.gps_status_latitude;
    public static final int thirdStringId = R.string.gps_status_longitude;
    public static final int fourthStringId = R.string.gps_status_precision;

    public static final int elapsed_time_format = R.string.elapsed_time_format;
    public static final int incentiveAmount = R.string.incentive_amount;
    public static final int incentiveReward = R.string.incentive_reward;
    public static final int message_link_format = R.string.message_link_format;
    public static final int one_zero_left_padding = R.string.one_zero_left_padding;
    public static final int ordersMultiplier = R.string.orders_multiplier;
}
