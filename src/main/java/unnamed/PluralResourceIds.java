package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class PluralResourceIds {
    public static final int itemsCount = R.plurals.items_count;

    private PluralResourceIds() {
    }
}
