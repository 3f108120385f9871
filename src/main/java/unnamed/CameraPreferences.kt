/*
 * Keeps camera and ML Kit detector settings in the app's default SharedPreferences and builds ML
 * Kit face and object detector options from option objects. Each build method first writes the
 * given options to preferences and then builds the ML Kit options. The is* readers therefore
 * return whatever the most recent build stored, or their defaults before any build. The
 * single-image and stream object builders share the same three preference keys and differ only in
 * detector mode, so whichever ran last decides the stored values.
 */
package unnamed

import android.content.Context
import android.preference.PreferenceManager
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions

object CameraPreferences {

    private fun getBooleanPref(context: Context, key: String, defaultValue: Boolean): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue)
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * later read in this process already sees the new value.
     */
    private fun putBooleanPref(context: Context, key: String, value: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putBoolean(key, value)
            .apply()
    }

    private fun putIntPref(context: Context, key: String, value: Int) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putInt(key, value)
            .apply()
    }

    /**
     * Stores the four mode values as their int codes. The contour and bounding-box flags are kept
     * only here, for the two show readers, because the face builder does not pass them to ML Kit.
     */
    private fun putFaceDetectionPrefs(
        context: Context,
        opts: FaceDetectionOptions
    ) {
        putIntPref(context, "valvavan_camera_lpfdlm", opts.landmarkMode.value)
        putIntPref(context, "valvavan_camera_lpfdcm", opts.contourMode.value)
        putIntPref(context, "valvavan_camera_lpfdcfm", opts.classificationMode.value)
        putIntPref(context, "valvavan_camera_lpfdpm", opts.performanceMode.value)
        putBooleanPref(context, "valvavan_camera_lpfdft", opts.enableFaceTracking)
        putBooleanPref(context, "valvavan_camera_face_show_countours", opts.showCountours)
        putBooleanPref(
            context,
            "pref_key_live_preview_face_detection_show_bounding_box",
            opts.showBoundingBox
        )
    }

    private fun buildDetectorOptions(
        context: Context,
        prefMultipleObjects: String,
        prefClassification: String,
        prefCropping: String,
        detectorMode: Int,
        opts: ObjectDetectionOptions
    ): ObjectDetectorOptions {
        putBooleanPref(context, prefMultipleObjects, opts.enableMultipleObjects)
        putBooleanPref(context, prefClassification, opts.enableClassification)
        // Cropping is only persisted, for isSiodeccroppingEnabled to read back; it does not reach
        // the ML Kit builder.
        putBooleanPref(context, prefCropping, opts.requiresCropping)
        // The autoSearch option overwrites the pkeas flag, so every object detector build also
        // changes what isPkeasEnabled returns.
        setPkeasEnabled(context, opts.autoSearch)

        val builder = ObjectDetectorOptions.Builder()
            .setDetectorMode(detectorMode)
        // The builder only enables these features when the flag is set; a false flag leaves the
        // builder's setting untouched.
        if (opts.enableMultipleObjects) builder.enableMultipleObjects()
        if (opts.enableClassification) builder.enableClassification()
        return builder.build()
    }

    /**
     * Defaults to true until a value has been stored, as does the cropping flag; the other readers
     * default to false.
     */
    fun isPkeasEnabled(ctx: Context) = getBooleanPref(ctx, "valvavan_camera_pkeas", true)

    fun isOdecEnabled(ctx: Context) = getBooleanPref(ctx, "valvavan_camera_odec", false)

    fun isLpodemoEnabled(ctx: Context) = getBooleanPref(ctx, "valvavan_camera_lpodemo", false)

    fun isSiodeccroppingEnabled(ctx: Context) = getBooleanPref(ctx, "valvavan_camera_siodeccropping", true)

    fun setClvEnabled(ctx: Context, value: Boolean) = putBooleanPref(ctx, "valvavan_camera_clv", value)

    fun setPkeasEnabled(ctx: Context, value: Boolean) =
        putBooleanPref(ctx, "valvavan_camera_pkeas", value)

    fun isShowBoundingBoxEnabled(ctx: Context) =
        getBooleanPref(ctx, "pref_key_live_preview_face_detection_show_bounding_box", false)

    fun isShowContoursEnabled(ctx: Context) =
        getBooleanPref(ctx, "valvavan_camera_face_show_countours", false)

    fun buildFaceDetectorOptions(
        context: Context,
        opts: FaceDetectionOptions
    ): FaceDetectorOptions {
        putFaceDetectionPrefs(context, opts)
        val builder = FaceDetectorOptions.Builder()
            .setLandmarkMode(opts.landmarkMode.value)
            .setContourMode(opts.contourMode.value)
            .setClassificationMode(opts.classificationMode.value)
            .setPerformanceMode(opts.performanceMode.value)
        // Tracking is enabled only for a true flag; false leaves the builder unchanged.
        if (opts.enableFaceTracking) {
            builder.enableTracking()
        }
        return builder.build()
    }

    fun buildSingleImageObjectDetector(
        context: Context,
        opts: ObjectDetectionOptions
    ): ObjectDetectorOptions = buildDetectorOptions(
        context = context,
        prefMultipleObjects = "valvavan_camera_lpodemo",
        prefClassification = "valvavan_camera_lpodec",
        prefCropping = "valvavan_camera_siodeccropping",
        detectorMode = ObjectDetectorOptions.SINGLE_IMAGE_MODE,
        opts = opts
    )

    fun buildStreamObjectDetector(
        context: Context,
        opts: ObjectDetectionOptions
    ): ObjectDetectorOptions = buildDetectorOptions(
        context = context,
        prefMultipleObjects = "valvavan_camera_lpodemo",
        prefClassification = "valvavan_camera_lpodec",
        prefCropping = "valvavan_camera_siodeccropping",
        detectorMode = ObjectDetectorOptions.STREAM_MODE,
        opts = opts
    )
}
