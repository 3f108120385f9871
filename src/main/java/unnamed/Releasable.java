package unnamed;

/**
 * Processor whose held resources can be released.
 */
public interface Releasable extends SurfaceProcessorImpl {

    /**
     * Frees what the processor holds once it is no longer in use.
     */
    void release();
}
