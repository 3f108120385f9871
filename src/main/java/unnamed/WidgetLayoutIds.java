package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class WidgetLayoutIds {
    public static final int iconTextRow = R.layout.icon_text_row;
    public static final int progressDetail = R.layout.progress_detail;
    public static final int progressText = R.layout.progress_text;
    public static final int switchItem = R.layout.switch_item;
    public static final int textBlock = R.layout.text_block;

    private WidgetLayoutIds() {
    }
}
