/*
 * Declares one method that supplies a SplitTrackClient instance.
 */
package unnamed;

public interface HolderProvider {
    SplitTrackClient getHolder();
}
