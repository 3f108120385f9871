package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class AppDrawables {
    public static final int arrowDown = R.drawable.arrow_down;
    public static final int arrowLeft = R.drawable.arrow_left;
    public static final int arrowRight = R.drawable.arrow_right;
    public static final int arrowUp = R.drawable.arrow_up;
    public static final int faceTutorial = R.drawable.face_tutorial;
    public static final int headDown = R.drawable.head_down;
    public static final int headLeft = R.drawable.head_left;
    public static final int headRight = R.drawable.head_right;
    public static final int headUp = R.drawable.head_up;
    public static final int successCheck = R.drawable.success_check;

    private AppDrawables() {
    }
}
