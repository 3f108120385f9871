/*
 * Gives each permission and settings string resource a named field, so code reads these R.string
 * ids through one class.
 */
package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class BaseStrings {
    /**
     * Each value is the R.string id itself, not the text, so turning it into text needs a Context
     * or Resources.
     */
    public static final int permissionDeniedRetryMessage = R.string.permission_denied_retry_message;
    public static final int permissionDeniedSettingsMessage = R.string.permission_denied_settings_message;
    public static final int permissionDialogButton = R.string.permission_dialog_button;
    public static final int permissionDialogTitle = R.string.permission_dialog_title;
    public static final int permissionNameCamera = R.string.permission_name_camera;
    public static final int permissionNameContacts = R.string.permission_name_contacts;
    public static final int permissionNameLocation = R.string.permission_name_location;
    public static final int permissionNameNotifications = R.string.permission_name_notifications;
    public static final int permissionNamePhone = R.string.permission_name_phone;
    public static final int permissionNameRecordAudio = R.string.permission_name_record_audio;
    public static final int permissionNameStorage = R.string.permission_name_storage;
    public static final int settingsPackageUri = R.string.settings_package_uri;

    /**
     * The constructor is private, so the class only holds constants and is never instantiated.
     */
    private BaseStrings() {
    }
}
