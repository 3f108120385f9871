/*
 * Reports whether the java.runtime.name property starts with "Android Runtime" and caches the
 * answer after the first call.
 */
package unnamed;

public class AndroidRuntimeCheck {

    private Boolean androidRuntime = null;

    public boolean isAndroidRuntime() {
        if (androidRuntime == null) {
            String javaRuntimeName = System.getProperty("java.runtime.name");
            // A missing property counts as not Android.
            androidRuntime = (javaRuntimeName != null && javaRuntimeName.startsWith("Android Runtime"));
        }

        return androidRuntime;
    }
}
