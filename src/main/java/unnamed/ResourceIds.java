package unnamed;

public final class ResourceIds {
    public static final int ITEM_LAYOUT_ID;

    static {
        // Hard-coded resource ID. It does not follow resource renumbering.
        ITEM_LAYOUT_ID = 2131034112;
    }
}
