/*
 * CharacteristicsProvider that keeps a single CameraCharacteristics object and answers each value
 * lookup by reading the key straight from it.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.Collections;
import java.util.Set;

class CameraCharacteristicsHolder implements CameraCharacteristicsCache.CharacteristicsProvider {
   protected final CameraCharacteristics characteristics;

   CameraCharacteristicsHolder(CameraCharacteristics characteristics) {
      this.characteristics = characteristics;
   }

   @Override
   public CameraCharacteristics getCharacteristics() {
      return this.characteristics;
   }

   @Override
   public <T> T getValue(CameraCharacteristics.Key<T> key) {
      return this.characteristics.get(key);
   }

   @Override
   public Set<String> getKeys() {
      // Returns an empty set whatever keys the characteristics actually hold.
      return Collections.emptySet();
   }
}
