/*
 * Callback with one method that receives a long timestamp per tick.
 */
package unnamed;

public interface FrameTimestampCallback {
    void onTick(long timestamp);
}
