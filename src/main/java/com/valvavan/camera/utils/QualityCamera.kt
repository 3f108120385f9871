/*
 * Maps each quality option to the matching CamcorderProfile quality constant, which it keeps as
 * qualityId; the options range from low and high through fixed resolutions from 480p up to 8K UHD.
 */
package com.valvavan.camera.utils

import android.media.CamcorderProfile

/**
 * Camera Quality Types
 */
enum class QualityCamera(val qualityId: Int) {
    QUALITY_LOW(CamcorderProfile.QUALITY_LOW),
    QUALITY_HIGH(CamcorderProfile.QUALITY_HIGH),
    QUALITY_480P(CamcorderProfile.QUALITY_480P),
    QUALITY_720P(CamcorderProfile.QUALITY_720P),
    QUALITY_1080P(CamcorderProfile.QUALITY_1080P),
    QUALITY_2160P(CamcorderProfile.QUALITY_2160P),
    QUALITY_4KDCI(CamcorderProfile.QUALITY_4KDCI),
    QUALITY_2K(CamcorderProfile.QUALITY_2K),
    QUALITY_8KUHD(CamcorderProfile.QUALITY_8KUHD);
}
