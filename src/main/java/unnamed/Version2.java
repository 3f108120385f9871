/*
 * Wraps a parsed Version; CURRENT is parsed once when the class loads and is returned by
 * getCurrent.
 */
package unnamed;

public class Version2 {

    private static final Version2 CURRENT = new Version2("1.2.0");

    private final Version version;

    public Version2(String version) {
        this.version = Version.parse(version);
    }

    public static Version2 getCurrent() {
        return CURRENT;
    }

    public Version getVersion() {
        return version;
    }

    public String toVersionString() {
        return version.toString();
    }
}
