package unnamed;

/**
 * Gives access to settings both as a pending fetch task and as the current value.
 */
public interface ConfigProvider2 {

    /**
     * @return a task for the app settings
     */
    com.google.android.gms.tasks.d<AppSettings> getFetchTask();

    /**
     * @return current settings
     */
    Settings getSettings();
}
