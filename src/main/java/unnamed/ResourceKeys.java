package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class ResourceKeys {
    public static final int FOLDER_NAME_KEY = R.string.folder_name_key;

    private ResourceKeys() {
    }
}
