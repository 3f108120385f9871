/*
 * Groups four fixed integer identifiers as compile-time constants, which callers inline.
 */
package unnamed;

public final class ResourceIds5 {

    public static final int FIRST_ID = 2131362650;

    public static final int SECOND_ID = 2131363733;

    public static final int THIRD_ID = 2131365662;

    public static final int FOURTH_ID = 2131365663;

}
