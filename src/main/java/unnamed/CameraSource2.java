/*
 * Abstract camera source whose static factory returns a CameraSource2Impl built from the given
 * config and id.
 */
package unnamed;

public abstract class CameraSource2 {
   public static CameraSource2 create(CameraSourceConfig config, String id) {
      return new CameraSource2Impl(config, id);
   }

   public abstract CameraSourceConfig getPrimary();

   public abstract String getId();
}
