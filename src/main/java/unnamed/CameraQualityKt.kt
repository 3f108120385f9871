/*
 * Maps each QualityCamera level to a CameraX video Quality, from 2160p as UHD down to 480p as SD;
 * any other level falls back to HD.
 */
package unnamed

import androidx.camera.video.Quality
import com.valvavan.camera.utils.QualityCamera

fun QualityCamera.toVideoQuality(): Quality {
	return when (this) {
		QualityCamera.QUALITY_2160P -> Quality.UHD
		QualityCamera.QUALITY_1080P -> Quality.FHD
		QualityCamera.QUALITY_720P -> Quality.HD
		QualityCamera.QUALITY_480P -> Quality.SD
		else -> Quality.HD
	}
}
