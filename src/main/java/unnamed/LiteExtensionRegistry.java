/*
 * Maps a message type and field number to an extension and exposes one lazily published shared
 * instance, which is the empty registry, so lookups through it always return null.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LiteExtensionRegistry {

    private static volatile LiteExtensionRegistry instance;
    final static LiteExtensionRegistry emptyRegistry = new LiteExtensionRegistry(true);


    private final Map<IdentityIntKey, LiteExtension<?, ?>> extensionsByKey;


    LiteExtensionRegistry() {
        this.extensionsByKey = new HashMap<>();
    }

    /**
     * Double-checked locking on the volatile field: the unlocked read skips synchronization after
     * the first call, and the second read inside the lock keeps two threads from both assigning.
     */
    public static LiteExtensionRegistry getInstance() {
        LiteExtensionRegistry result = instance;
        if (result == null) {
            synchronized (LiteExtensionRegistry.class) {
                result = instance;
                if (result == null) {
                    instance = result = emptyRegistry;
                }
            }
        }
        return result;
    }

    /**
     * Builds a fresh IdentityIntKey on each call, so matching depends on that key's equals and
     * hashCode; an absent entry returns null.
     */
    public final <ContainingType extends com.google.android.gms.internal.firebase_auth_api.u> LiteExtension<ContainingType, ?> findExtension(final ContainingType containingType, final int fieldNumber) {
        return (LiteExtension<ContainingType, ?>) extensionsByKey.get(new IdentityIntKey(containingType, fieldNumber));
    }

    LiteExtensionRegistry(boolean empty) {
        this.extensionsByKey = Collections.emptyMap();
    }

}
