/*
 * Chaining builder for DetectorOptions3, started from DetectorOptions3.DEFAULT_INSTANCE through
 * the superclass s9. Every setter follows the same steps. If the inherited flag d is set, it calls
 * n and clears d. It then writes its one value into the inherited c through a DetectorOptions3
 * accessor and returns this.
 */
package unnamed;

/**
 * Allows the creation of DetectorOptions.
 */
public final class JpcBuilder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s9<DetectorOptions3, JpcBuilder> implements DetectorOptionsOrBuilder {
    private JpcBuilder() {
        // Private, so no other class can create a builder directly.
        super(DetectorOptions3.DEFAULT_INSTANCE);
    }

    public final JpcBuilder setScale(float scale) {
        // Once d is cleared, later setters skip n until d is set again.
        if (this.d) {
            n();
            this.d = false;
        }
        DetectorOptions3.access$1600((DetectorOptions3)c, scale);
        return this;
    }

    public final JpcBuilder setMaxResults(int maxResults) {
        if (this.d) {
            n();
            this.d = false;
        }
        DetectorOptions3.access$1800((DetectorOptions3)this.c, maxResults);
        return this;
    }

    public final JpcBuilder setEnabled(boolean enabled) {
        if (this.d) {
            n();
            this.d = false;
        }
        DetectorOptions3.access$1700((DetectorOptions3)this.c, enabled);
        return this;
    }

    public final JpcBuilder setRatio(float ratio) {
        if (this.d) {
            n();
            this.d = false;
        }
        DetectorOptions3.access$1900((DetectorOptions3)this.c, ratio);
        return this;
    }

    public final JpcBuilder setCount(int count) {
        if (this.d) {
            n();
            this.d = false;
        }
        DetectorOptions3.access$2000((DetectorOptions3)this.c, count);
        return this;
    }
}
