/*
 * Records suppressed exceptions. An exception suppressing itself, compared by identity, gets
 * IllegalArgumentException; otherwise suppressed is appended to the list that
 * getSuppressedExceptions returns for exception when called with true.
 */
package unnamed;

/**
 * Handler for suppressed exceptions, which records them.
 */
final class SuppressedExceptionRecorder extends ThrowableHandler {
    private final ThrowableReferenceCache suppressions = new ThrowableReferenceCache();

    @Override
    public final void addSuppressed(Throwable exception, Throwable suppressed) {
        if (suppressed == exception) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        this.suppressions.getSuppressedExceptions(exception, true).add(suppressed);
    }
}
