package unnamed;

/**
 * These are fixed int ids, not references to R, so they stay correct only while the generated
 * resource ids do not change.
 */
public final class NotifyResIds {

    public static final int idFirst = 2131820559;
    public static final int idSecond = 2131820584;
    public static final int idThird = 2131820585;
}
