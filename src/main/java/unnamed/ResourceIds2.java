package unnamed;

public final class ResourceIds2 {

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0x7f100000;
    }
}
