/*
 * Interface over three Thread setters, so callers can change how thread attributes are applied.
 * DEFAULT forwards each call straight to the matching Thread method.
 */
package unnamed;

/**
 * An interface for setting attributes on threads.
 */
public interface ThreadConfigurator {
    void setName(Thread t, String name);

    void setDaemon(Thread t, boolean daemon);

    void setUncaughtExceptionHandler(Thread t, Thread.UncaughtExceptionHandler handler);

    /**
     * Keeps no state, so one shared instance serves every caller.
     */
    ThreadConfigurator DEFAULT =
            new ThreadConfigurator() {
                @Override
                public void setName(Thread t, String name) {
                    t.setName(name);
                }

                @Override
                public void setDaemon(Thread t, boolean daemon) {
                    // Thread.setDaemon throws IllegalThreadStateException if the thread has
                    // already started, so call this before start().
                    t.setDaemon(daemon);
                }

                @Override
                public void setUncaughtExceptionHandler(
                        Thread t, Thread.UncaughtExceptionHandler handler) {
                    t.setUncaughtExceptionHandler(handler);
                }
            };
}
