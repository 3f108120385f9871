/*
 * Static accessors that read one value each from a shared, eagerly created instance. That instance
 * gets its values from a supplier built around a DefaultValueSource.
 */
package unnamed;

import com.google.android.gms.internal.measurement.l3;

public final class FlagsReader implements Supplier3<ValueSource2> {
    /**
     * Created when the class loads, so every static getter uses this single instance.
     */
    private static final FlagsReader INSTANCE = new FlagsReader();
    private final Supplier3<ValueSource2> provider;

    public FlagsReader() {
        // The default source is wrapped twice through helper calls before being kept as the
        // provider.
        Supplier3 source = l3.b(new DefaultValueSource());
        this.provider = l3.a(source);
    }

    /**
     * Each static getter calls getValue again instead of caching the result.
     */
    public static double getDoubleFlag() {
        return INSTANCE.getValue().getScore();
    }

    public static long getLongFlag() {
        return INSTANCE.getValue().getTimeMillis();
    }

    public static long getLongFlag2() {
        return INSTANCE.getValue().getLongValue();
    }

    public static String getStringFlag() {
        return INSTANCE.getValue().getName();
    }

    public static boolean getBooleanFlag() {
        return INSTANCE.getValue().isEnabled();
    }

    @Override
    public final ValueSource2 getValue() {
        return this.provider.getValue();
    }
}
