/*
 * Holds two resource ids, a pay-debt navigation graph and a string, as static int constants.
 */
package unnamed;

public final class ResourceIds2 {

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = R.navigation.nav_pay_debt;
    }

    public static final int chatReferencePath = R.string.chat_reference_path;
}
