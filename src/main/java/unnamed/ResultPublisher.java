/*
 * Exposes an Outcome of any type through getPublisher.
 */
package unnamed;

public interface ResultPublisher {
    Outcome<?> getPublisher();
}
