/*
 * Holds four integer resource id constants that form two adjacent pairs.
 */
package unnamed;

// Resource ids.
public final class ResourceIds10 {
    public static final int FIRST_ID = 2131364043;
    public static final int SECOND_ID = 2131364044;
    public static final int THIRD_ID = 2131365480;
    public static final int FOURTH_ID = 2131365481;
}
