/*
 * Holds one SplitTrackClient handle. setHandle stores the value returned by
 * Preconditions4.checkNotNull, and getHandle returns null until a handle is set.
 */
package unnamed;

public class HandleHolder implements HandleAccessor {
    private SplitTrackClient handle;

    @Override
    public SplitTrackClient getHandle() {
        return handle;
    }

    @Override
    public void setHandle(SplitTrackClient handle) {
        this.handle = Preconditions4.checkNotNull(handle);
    }
}
