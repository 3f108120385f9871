/*
 * Value object that pairs a required Android Context with an optional supplier of hermetic file
 * flag overrides, with value-based equals, hashCode and toString.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzhz;

import java.util.Objects;

final class FlagsContext
    extends AbstractFlagsContext {
    private final Context context;
    private final Supplier3<zzhz<FlagOverrides>> hermeticFileOverrides;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Equality accepts any AbstractFlagsContext and compares through its accessors. The
        // contexts must be equal, and the overrides must both be null or be equal.
        if (object instanceof AbstractFlagsContext) {
            AbstractFlagsContext other = (AbstractFlagsContext)object;
            if (this.context.equals(other.getContext())) {
                Supplier3<zzhz<FlagOverrides>> overrides = this.hermeticFileOverrides;
                if (overrides == null ? other.getHermeticFileOverrides() == null : overrides.equals(other.getHermeticFileOverrides())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-1000003-and-xor pattern. A null overrides supplier contributes 0,
        // which keeps hashCode consistent with equals.
        int n = (this.context.hashCode() ^ 1000003) * 1000003;
        Supplier3<zzhz<FlagOverrides>> supplier3 = this.hermeticFileOverrides;
        int n2 = supplier3 == null ? 0 : supplier3.hashCode();
        return n ^ n2;
    }

    @Override
    public final String toString() {
        String string2 = String.valueOf(this.context);
        String string3 = String.valueOf(this.hermeticFileOverrides);
        int n = string2.length();
        int n2 = string3.length();
        // 46 is the length of the three literal pieces (21 + 24 + 1), so the builder is sized
        // exactly.
        StringBuilder stringBuilder = new StringBuilder(n + 46 + n2);
        stringBuilder.append("FlagsContext{context=");
        stringBuilder.append(string2);
        stringBuilder.append(", hermeticFileOverrides=");
        stringBuilder.append(string3);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    final Context getContext() {
        return this.context;
    }

    @Override
    final Supplier3<zzhz<FlagOverrides>> getHermeticFileOverrides() {
        return this.hermeticFileOverrides;
    }

    FlagsContext(Context context, Supplier3<zzhz<FlagOverrides>> supplier3) {
        // A null context throws NullPointerException with the message "Null context"; the
        // overrides supplier may be null.
        Objects.requireNonNull(context, "Null context");
        this.context = context;
        this.hermeticFileOverrides = supplier3;
    }
}
