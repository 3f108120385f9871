package unnamed;

public final class ViewIds {
    public static final int viewId;

    static {
        viewId = 2131365628;
    }
}
