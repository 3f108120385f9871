package unnamed;

/**
 * The VectorCompatTextView styleable and its attribute indexes, under the names the vector views
 * read them by; each one is the app's R value.
 */
public final class VectorCompatStyleable {
    public static final int[] VectorCompatTextView = R.styleable.VectorCompatTextView;
    public static final int drawableLeft = R.styleable.VectorCompatTextView_vectorLeft;
    public static final int drawableRight = R.styleable.VectorCompatTextView_vectorRight;
    public static final int drawableBottom = R.styleable.VectorCompatTextView_vectorBottom;
    public static final int drawableTop = R.styleable.VectorCompatTextView_vectorTop;
    public static final int compoundDrawablePaddingRes = R.styleable.VectorCompatTextView_vectorPadding;
    public static final int tintColorRes = R.styleable.VectorCompatTextView_vectorTint;
    public static final int widthRes = R.styleable.VectorCompatTextView_vectorWidth;
    public static final int heightRes = R.styleable.VectorCompatTextView_vectorHeight;
    public static final int squareSizeRes = R.styleable.VectorCompatTextView_vectorSize;

    private VectorCompatStyleable() {
    }
}
