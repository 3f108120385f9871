/*
 * Binder-based IInterface with an abstract Binder stub for implementers; it declares no methods.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
   public abstract static class RemoteServiceStub extends Binder implements RemoteServiceInterface {
   }
}
