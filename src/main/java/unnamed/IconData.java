/*
 * Wraps an optional bitmap and label, and derives from the bitmap an ARGB_8888 copy, a density
 * scale and the raw pixel bytes. Equality and hashing use both fields. getScale and toBytes throw
 * when no bitmap is held; getArgbBitmap returns null instead.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import java.nio.ByteBuffer;
import java.util.Objects;

@Deprecated
public class IconData {

    private Bitmap bitmap;
    private String label;

    public Bitmap getArgbBitmap() {
        if (bitmap != null && bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            // The converted copy replaces the field, so later calls return it without copying
            // again. The false argument makes the copy immutable.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        return bitmap;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Get the scale of the bitmap relative to the default density.
     */
    public float getScale() {
        if (bitmap == null) {
            throw new IllegalStateException(
                    "Required to set a Icon before calling getScale");
        }
        float density = (float) bitmap.getDensity();
        // A density of 0 means the bitmap has no density, so it falls back to the default, which
        // gives a scale of 1.0; a 320 dpi bitmap gives 320 / 160 = 2.0.
        if(density == 0) {
            density = DisplayMetrics.DENSITY_DEFAULT;
        }
        return density / DisplayMetrics.DENSITY_DEFAULT;
    }

    public byte[] toBytes() {
        if (bitmap == null) {
            throw new IllegalStateException(
                    "Required to set a Icon before calling toBytes");
        }
        ByteBuffer byteBuffer =
                ByteBuffer.allocate(bitmap.getRowBytes() * bitmap.getHeight());
        bitmap.copyPixelsToBuffer(byteBuffer);
        return byteBuffer.array();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || IconData.class != o.getClass()) {
            return false;
        }
        IconData that = (IconData) o;
        return Objects.equals(bitmap, that.bitmap) && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        int result = bitmap != null ? bitmap.hashCode() : 0;
        if (label != null) {
            // A null label leaves the hash equal to the bitmap's hash alone, and to 0 when both
            // fields are null.
            result = 31 * result + label.hashCode();
        }
        return result;
    }

}
