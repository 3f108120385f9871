/*
 * Abstract base with one operation, addSuppressed, that subclasses implement for two Throwables.
 */
package unnamed;

abstract class ThrowableHandler {

    public abstract void addSuppressed(Throwable a, Throwable b);
}
