/*
 * Builds two option records for the bundled object detection library from detector settings.
 * buildObjectDetectorOptions turns each entry of the config's a() list into a typed option entry
 * and passes it to the builder. buildLoggingEvent maps the detector mode number and the
 * multiple-object and classification flags into a DetectorOptionsLog.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzat;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzmp;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzni;

public final class ObjectDetectionLogUtils {

    public static zzat buildObjectDetectorOptions(com.google.mlkit.vision.vkp.i config) {
        com.google.android.gms.internal.mlkit_vision_object_detection_bundled.n builder = new com.google.android.gms.internal.mlkit_vision_object_detection_bundled.n();
        // Entries are built and passed to builder.d one at a time, in list order.
        for (com.google.mlkit.vision.vkp.i.a entry : config.a()) {
            DetectorOptionEntryBuilder entryBuilder = new DetectorOptionEntryBuilder();
            entryBuilder.setType(zzni.a(entry.b()));
            entryBuilder.setValue(entry.a());
            builder.d(entryBuilder.build());
        }
        return builder.e();
    }

    public static DetectorOptionsLog buildLoggingEvent(DetectorSettings objectDetectorOptions) {
        ObjectDetectorOptionsBuilder objectDetectorOptionsBuilder = new ObjectDetectorOptionsBuilder();
        int detectorMode = objectDetectorOptions.getDetectorMode();
        zzmp mode = zzmp.MODE_UNSPECIFIED;
        // Mode 1 maps to STREAM and mode 2 to SINGLE_IMAGE. Any other value is logged as an error
        // and stays MODE_UNSPECIFIED, so building still goes on. Example: mode 3 logs "Unexpected
        // detector mode: 3".
        if (detectorMode == 1) {
            mode = zzmp.STREAM;
        } else if (detectorMode != 2) {
            // 37 is only the initial capacity; the builder grows if the text is longer.
            StringBuilder sb = new StringBuilder(37);
            sb.append("Unexpected detector mode: ");
            sb.append(detectorMode);
            Log.e("ObjectsLoggingUtils", sb.toString());
        } else {
            mode = zzmp.SINGLE_IMAGE;
        }
        objectDetectorOptionsBuilder.setMode(mode);
        objectDetectorOptionsBuilder.setMultipleObjects(objectDetectorOptions.isMultipleObjects());
        objectDetectorOptionsBuilder.setClassificationEnabled(objectDetectorOptions.isClassificationEnabled());
        return objectDetectorOptionsBuilder.build();
    }
}
