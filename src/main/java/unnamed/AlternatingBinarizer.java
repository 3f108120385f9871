/*
 * Builds a fresh BinaryBitmap over a com.google.zxing.common.f on each binarize call, wrapping
 * source.e() on the first, third and later odd calls and source itself on the even ones.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;

public class AlternatingBinarizer extends BaseBinarizer {
    private boolean alternate;

    public AlternatingBinarizer(com.google.zxing.e delegate) {
        super(delegate);
        this.alternate = true;
    }

    // Switches between the transformed and the plain source on every call
    @Override
    protected BinaryBitmap binarize(f46 source) {
        if (this.alternate) {
            this.alternate = false;
            return new BinaryBitmap(new com.google.zxing.common.f(source.e()));
        }
        this.alternate = true;
        return new BinaryBitmap(new com.google.zxing.common.f(source));
    }
}
