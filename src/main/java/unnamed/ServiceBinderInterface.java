/*
 * Marker interface extending Android's IInterface and adding no methods.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceBinderInterface extends IInterface {

}
