package unnamed;

/**
 * Layout ids under the names the code reads them by; each one is the app's R layout.
 */
public final class ItemLayouts {
    public static final int itemLayout = R.layout.item_chat_product;

    private ItemLayouts() {
    }
}
