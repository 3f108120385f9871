/*
 * Supplies image transitions. Loads from the memory cache get the no-op transition. Every other
 * data source gets one cross-fade transition, created on first use and reused for all later loads.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public class CrossFadeFactory implements TransitionSupplier<Drawable> {

    public static class Builder {
        private boolean crossFadeEnabled;
        private final int duration;

        public Builder() {
            // The default duration is 300, passed on as durationMillis.
            this(300);
        }

        public Builder(int durationMillis) {
            this.duration = durationMillis;
        }

        public CrossFadeFactory build() {
            return new CrossFadeFactory(this.duration, this.crossFadeEnabled);
        }
    }

    private CrossFadeTransition crossFadeTransition;
    private final boolean crossFadeEnabled;
    private final int duration;

    protected CrossFadeFactory(int duration2, boolean crossFadeEnabled2) {
        this.duration = duration2;
        this.crossFadeEnabled = crossFadeEnabled2;
    }

    // Images served from the memory cache are shown without a transition.
    @Override
    public ImageTransition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        // isFirstResource plays no part in the choice; only the data source does.
        return dataSource == DataSource.MEMORY_CACHE ? NoOpTransition.get() : getCrossFade();
    }

    private ImageTransition<Drawable> getCrossFade() {
        // Built on the first load that does not come from the memory cache, then kept, since the
        // duration and the cross-fade flag never change after construction.
        if (this.crossFadeTransition == null) {
            this.crossFadeTransition = new CrossFadeTransition(this.duration, this.crossFadeEnabled);
        }
        return this.crossFadeTransition;
    }
}
