/*
 * Adds two boxed Long values through one shared stateless instance; a null argument fails when
 * unboxed, and sums wrap on overflow.
 */
package unnamed;

import j$.util.function.BinaryOperator;

public final class LongSumOperator implements BinaryOperator {
    public static final LongSumOperator INSTANCE;

    static {
        INSTANCE = new LongSumOperator();
    }

    private LongSumOperator() {}

    @Override
    public final Object apply(Object first, Object second) {
        return (Long) first + (Long) second;
    }
}
