/*
 * Maps names to Callables that produce Function instances. register stores through HashMap.put, so
 * a second registration under the same name replaces the first, and the map has no
 * synchronization.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class CallableRegistry
{
    final Map<String, Callable<? extends Function>> callables;
    
    public CallableRegistry() {
        this.callables = new HashMap<String, Callable<? extends Function>>();
    }
    
    public final void register(final String name, final Callable<? extends Function> callable) {
        this.callables.put(name, callable);
    }
}
