/*
 * Static helpers that each build a new TimeSource, either the system-backed provider or the
 * secondary one.
 */
package unnamed;

public abstract class BackendFactories {
    static TimeSource createPrimary() {
        return new SystemTimeProvider();
    }

    static TimeSource createSecondary() {
        return new SecondaryTimeProvider();
    }
}
