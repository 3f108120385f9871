package unnamed;

/**
 * Plural resource ids, read through R.
 */
public final class NotifyResIds {

    public static final int idFirst = R.plurals.metric_count;
    public static final int idSecond = R.plurals.hours_count;
    public static final int idThird = R.plurals.minutes_count;
}
