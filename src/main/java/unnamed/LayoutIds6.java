package unnamed;

public final class LayoutIds6 {
    public static final int layoutId;

    static {
        layoutId = 2131559239;
    }
}
