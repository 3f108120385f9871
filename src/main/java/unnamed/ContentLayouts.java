package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class ContentLayouts {
    public static final int nestedContent = R.layout.nested_content;

    private ContentLayouts() {
    }
}
