/*
 * Keeps named BaseSingleton members in a map-like attributes store. put files a member under a
 * name, and getAuthToken and getValue read it back cast to AuthParams or JsonValue2. entries
 * exposes the stored pairs. Equality and hashing both defer to the store, so two instances match
 * when their stored contents match.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzwy;

import java.util.Set;

public final class AuthParams extends BaseSingleton {
    private final zzwy attributes = new zzwy();

    // Reads the member stored under the given name.
    public final AuthParams getAuthToken(String name) {
        return (AuthParams) attributes.get(name);
    }

    @Override
    public final boolean equals(Object other) {
        boolean returnValue = false;
        if (other == this) {
            returnValue = true;
        } else if (other instanceof AuthParams) {
            if (((AuthParams) other).attributes.equals(attributes)) {
                returnValue = true;
            }
        }
        return returnValue;
    }

    @Override
    public final int hashCode() {
        return attributes.hashCode();
    }

    public final JsonValue2 getValue(String name) {
        return (JsonValue2) attributes.get(name);
    }

    public final Set entries() {
        return attributes.entrySet();
    }

    public final void put(String name, BaseSingleton member) {
        attributes.put(name, member);
    }
}
