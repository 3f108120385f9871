/*
 * Lazily created single instance that reports wall-clock time in milliseconds from
 * System.currentTimeMillis.
 */
package unnamed;

public class SystemTimeSource implements TimeProvider {

    private static SystemTimeSource instance;

    private SystemTimeSource() {}

    public static SystemTimeSource getInstance() {
        if (instance == null) {
            instance = new SystemTimeSource();
        }

        return instance;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
