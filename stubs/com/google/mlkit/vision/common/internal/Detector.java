// Stand-in for ML Kit's detector interface: object-detection 16.2.3 (the only one served) implements it, and
// vision-common 17.3.0, which barcode-scanning 17.3.0 needs, no longer ships it.
package com.google.mlkit.vision.common.internal;

import androidx.lifecycle.LifecycleObserver;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import java.io.Closeable;

public interface Detector<DetectionResultT> extends Closeable, LifecycleObserver {
    Task<DetectionResultT> process(InputImage image);
}
