/*
 * Holds one WrappedDelegate, passed through ValueChecks.check at construction and returned by
 * getDelegate.
 */
package unnamed;

public final class Wrapper {

    private final WrappedDelegate delegate;

    Wrapper(WrappedDelegate delegate) {
        this.delegate = ValueChecks.check(delegate);
    }

    public final WrappedDelegate getDelegate() {
        return delegate;
    }
}
