/*
 * Lets the frame decoder get and return bitmaps and byte or int buffers through Glide's pools.
 * Bitmaps always go through the BitmapPool. The ArrayPool may be null: in that case arrays are
 * newly allocated and returned arrays are not kept.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class BitmapPoolAdapter implements FrameDecoder.BitmapProvider {
    private final ArrayPool arrayPool;
    private final BitmapPool bitmapPool;

    public BitmapPoolAdapter(BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    public void putBitmap(Bitmap bitmap) {
        this.bitmapPool.put(bitmap);
    }

    @Override
    public byte[] getByteArray(int i) {
        ArrayPool pool = this.arrayPool;
        // The pool is read into a local once, so the null check and the call see the same
        // reference.
        return pool == null ? new byte[i] : pool.get(i, byte[].class);
    }

    @Override
    public Bitmap getBitmap(int i, int i2, Bitmap.Config config) {
        return this.bitmapPool.get(i, i2, config);
    }

    @Override
    public int[] getIntArray(int i) {
        ArrayPool pool = this.arrayPool;
        return pool == null ? new int[i] : pool.get(i, int[].class);
    }

    @Override
    public void putByteArray(byte[] array) {
        ArrayPool pool = this.arrayPool;
        // With no array pool, the returned array is simply left for garbage collection.
        if (pool == null) {
            return;
        }
        pool.put(array);
    }

    @Override
    public void putIntArray(int[] array) {
        ArrayPool pool = this.arrayPool;
        if (pool == null) {
            return;
        }
        pool.put(array);
    }
}
