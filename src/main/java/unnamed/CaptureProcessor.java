/*
 * Contract for submitting a batch of capture requests and for releasing or closing the processor.
 */
package unnamed;

import java.util.List;

public interface CaptureProcessor {

    Subscriber<Void> submitCaptureRequests(List<androidx.camera.core.impl.j> bundles);
    void release();
    void close();
}
