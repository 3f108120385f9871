/*
 * Receives camera video record events and returns a boolean for each one.
 */
package unnamed;

public interface VideoRecordListener extends CameraQuirkProvider {

  boolean onRecordEvent(androidx.camera.video.q event);
}
