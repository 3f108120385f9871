/*
 * Factory interface that turns a main component into a client.
 */
package unnamed;

public interface ComponentProvider2 {
    SplitTrackClient createComponent(MainComponent mainComponent);
}
