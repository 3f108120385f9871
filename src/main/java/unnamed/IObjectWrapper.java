/*
 * Binder interface for wrapped objects. Stub.asInterface returns the local IObjectWrapper when the
 * binder lives in-process and wraps it in an ObjectWrapperProxy otherwise.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
    abstract class Stub extends BinderStub implements IObjectWrapper {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static IObjectWrapper asInterface(IBinder binder) {
            if(binder == null) {
                return null;
            }
            // Looks up the same descriptor string that the constructor passes on.
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return iInterface instanceof IObjectWrapper ? (IObjectWrapper)iInterface : new ObjectWrapperProxy(binder);
        }
    }
}
