/*
 * Abstract base for a target whose size is fixed and checked at construction. b reports the width
 * and height to the callback at once, and j does nothing. a and i store and return a single
 * request. The remaining callbacks are empty, for subclasses to override.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class SizedTarget<T> implements ola<T> {

    private final int width;

    
    private final int height;

    
    private b39 request;

    public SizedTarget() {
        // Passes Integer.MIN_VALUE for both sides, so this constructor succeeds only if n5b.t
        // accepts that pair.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int width, int height) {
        // A pair that n5b.t rejects throws IllegalArgumentException, and the message includes both
        // values.
        if (!n5b.t(width, height)) {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                            + " width: "
                            + width
                            + " and height: "
                            + height);
        }
        this.width = width;
        this.height = height;
    }

    /**
     * Final, so every subclass reports the size fixed at construction.
     */
    @Override
    public final void b(gz9 cb) {
        cb.e(width, height);
    }

    @Override
    public final void j(gz9 cb) {
        // Do nothing.
    }

    @Override
    public final b39 a() {
        return request;
    }

    /**
     * Replaces any earlier request without touching it.
     */
    @Override
    public final void i(b39 request) {
        this.request = request;
    }

    @Override
    public void g() {
        // Do nothing.
    }

    @Override
    public void t() {
        // Do nothing.
    }

    @Override
    public void k() {
        // Do nothing.
    }

    @Override
    public void e(Drawable errorDrawable) {
        // Do nothing.
    }

    @Override
    public void l(Drawable placeholder) {
        // Do nothing.
    }
}
