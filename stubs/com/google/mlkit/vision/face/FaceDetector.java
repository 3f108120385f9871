// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served): the detector.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector implements Closeable {
    private final FaceDetectorOptions options;
    private boolean closed;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    /**
     * Ignores the image and returns a copy of FaceDetection.standInFaces instead of running a
     * model.
     */
    public Task<List<Face>> process(InputImage image) {
        if (closed) return Tasks.forException(new IllegalStateException("detector is closed"));
        return Tasks.forResult(new ArrayList<>(FaceDetection.standInFaces));
    }

    public FaceDetectorOptions getOptions() {
        return options;
    }

    @Override
    public void close() {
        closed = true;
    }
}
