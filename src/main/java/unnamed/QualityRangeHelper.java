/*
 * Returns the encoder's supported quality range by delegating directly to
 * EncoderCapabilities.getQualityRange.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.util.Range;

public final class QualityRangeHelper {
	
	public static Range<Integer> getQualityRange(final MediaCodecInfo.EncoderCapabilities encoderCapabilities) {
		return encoderCapabilities.getQualityRange();
	}
}
