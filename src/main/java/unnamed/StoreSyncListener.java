/*
 * Declares a marker interface that extends the CameraX Quirk type with no members.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;

public interface StoreSyncListener extends Quirk {
}
