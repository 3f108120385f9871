package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class LayoutIdsLogin {
    public static final int item_layout = R.layout.item_layout;
    public static final int loginForm = R.layout.login_form;
    public static final int toolbarLayout = R.layout.activity_registry;

    private LayoutIdsLogin() {
    }
}
