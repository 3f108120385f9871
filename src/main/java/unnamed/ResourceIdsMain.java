/*
 * Gathers R.id values used by the main screens under constant names. Most constants carry the id's
 * own name, while innerLayout and outerLayout map to inner_layout and outer_layout.
 */
package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class ResourceIdsMain {
    public static final int container = R.id.container;
    /**
     * R here is this package's R class, so content is its own id and not android.R.id.content.
     */
    public static final int content = R.id.content;
    public static final int content_layout = R.id.content_layout;
    public static final int date = R.id.date;
    public static final int detail = R.id.detail;
    public static final int extra = R.id.extra;
    public static final int firstIcon = R.id.firstIcon;
    public static final int icon = R.id.icon;
    public static final int innerLayout = R.id.inner_layout;
    public static final int outerLayout = R.id.outer_layout;
    public static final int price = R.id.price;
    public static final int recycler_view = R.id.recycler_view;
    public static final int secondIcon = R.id.secondIcon;
    public static final int status = R.id.status;
    public static final int submit = R.id.submit;
    public static final int subtitle = R.id.subtitle;
    public static final int tab_layout = R.id.tab_layout;
    public static final int thirdIcon = R.id.thirdIcon;
    public static final int title = R.id.title;
    public static final int titleText = R.id.titleText;

    /**
     * The private constructor means the class cannot be instantiated from outside; it only holds
     * constants.
     */
    private ResourceIdsMain() {
    }
}
