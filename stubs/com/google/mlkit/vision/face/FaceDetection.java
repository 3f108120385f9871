// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served): the client factory.
// Plain stand-in: no model runs. Each detector answers with the faces held in standInFaces (empty by default).
package com.google.mlkit.vision.face;

import java.util.ArrayList;
import java.util.List;

public final class FaceDetection {
    /** Faces every detector reports; tests may fill it. */
    public static final List<Face> standInFaces = new ArrayList<>();

    private FaceDetection() {}

    public static FaceDetector getClient() {
        return new FaceDetector(new FaceDetectorOptions.Builder().build());
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
