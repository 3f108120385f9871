/*
 * Tracks whether something has been released. create returns the nested implementation,
 * setReleased flips a flag, and throwIfReleased throws IllegalStateException while that flag is
 * set.
 */
package unnamed;

public abstract class ReleaseGuard {
    public static ReleaseGuard create() {
        return new ReleaseGuardImpl();
    }

    /**
     * A private constructor limits subclasses to the nested implementation.
     */
    private ReleaseGuard() {
    }

    abstract void setReleased(boolean released);

    public abstract void throwIfReleased();

    private static class ReleaseGuardImpl extends ReleaseGuard {
        /**
         * volatile, so a release on one thread is seen by checks on another.
         */
        private volatile boolean released;

        ReleaseGuardImpl() {
            super();
        }

        @Override
        public void throwIfReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }
    }
}
