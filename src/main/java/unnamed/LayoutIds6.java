package unnamed;

public final class LayoutIds6 {
    public static final int layoutId;

    static {
        layoutId = R.layout.camera_preview;
    }
}
