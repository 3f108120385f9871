/*
 * Single-method callback that receives an EventPayload to handle.
 */
package unnamed;

public interface EventListener3 {

    void handle(EventPayload payload);
}
