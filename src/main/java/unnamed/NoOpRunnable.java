/*
 * Singleton Runnable that does nothing; use INSTANCE, since the constructor is private.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();
    private NoOpRunnable() {
    }

    @Override
    public final void run() {
    }
}
