/*
 * Pairs a result object with an image source and exposes them through typed getters. The format,
 * raw bytes, metadata map and string form each come straight from one call on the result, and the
 * bitmap from a call on the image source with argument 2. No caching happens in this class.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

import java.util.Map;

public class BarcodeResult3 {

   protected i79 result;
   protected e4a imageSource;

    public BarcodeResult3(i79 result, e4a imageSource) {
        this.result = result;
        this.imageSource = imageSource;
    }

    public BarcodeFormat getFormat() {
        return result.b();
    }

    public Bitmap getBitmap() {
        return imageSource.b(2);
    }

    public byte[] getRawBytes() {
        return result.c();
    }

    public Map<ResultMetadataType, Object> getResultMetadata() {
        return result.d();
    }

    public String toString() {
        return result.f();
    }
}
