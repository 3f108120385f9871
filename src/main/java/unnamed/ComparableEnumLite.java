/*
 * Contract for self-comparable entries that expose a number, a zzact type and whether they repeat.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzact;

public interface ComparableEnumLite<T extends ComparableEnumLite<T>> extends Comparable<T> {
    boolean isRepeated();

    int getNumber();

    zzact getType();
}
