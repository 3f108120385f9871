package unnamed;

import com.bumptech.glide.load.DecodeFormat;

/** Options that control how GIFs are decoded. */
public final class GifOptions {

    /** Sets the {@link DecodeFormat} to use when decoding a GIF. */
    public static final Option<DecodeFormat> DECODE_FORMAT =
            Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
                    DecodeFormat.d);

    /** Whether GIF animation is disabled. */
    public static final Option<Boolean> DISABLE_ANIMATION =
            Option.memory(
                    "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
