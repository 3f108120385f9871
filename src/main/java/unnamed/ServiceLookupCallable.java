/*
 * Defers the lookup of one key in the ServiceLocator singleton until call runs, and returns
 * whatever that lookup yields.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ServiceLookupCallable implements Callable {
    public final String key;

    public ServiceLookupCallable(String keyToLookUp) {
        this.key = keyToLookUp;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String str = this.key;
        int i = ConfigConstants.state;
        return ServiceLocator.getInstance().lookup(str);
    }
}
