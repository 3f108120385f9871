/*
 * Adapts a camera extension preview extender whose processor only updates requests to the Filter2
 * and ProcessorLifecycle interfaces. accept turns image properties into a CaptureResult and hands
 * it to the extender's processor when it is a TotalCaptureResult. A reference counter guards each
 * call, and close destroys it, after which accept returns false.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.extensions.impl.PreviewExtenderImpl;
import androidx.camera.extensions.impl.RequestUpdateProcessorImpl;

public final class RequestUpdateAdapter
        implements Filter2, ProcessorLifecycle {
    private final PreviewExtenderImpl extender;
    private final RequestUpdateProcessorImpl processor;

    /**
     * Guards processing; nothing is processed when it can't be entered, e.g. after {@link #close()}.
     */
    private ReferenceCounter inFlightGate = new ReferenceCounter();

    public RequestUpdateAdapter(PreviewExtenderImpl extender) {
        // Only the request-update-only processor type is accepted; the cast on the processor below
        // depends on this check.
        ArgumentChecks.checkArgument(extender.getProcessorType()
                        == PreviewExtenderImpl.ProcessorType.PROCESSOR_TYPE_REQUEST_UPDATE_ONLY,
                "AdaptingRequestUpdateProcess can only adapt extender with"
                        + " PROCESSOR_TYPE_REQUEST_UPDATE_ONLY ProcessorType.");
        this.extender = extender;
        this.processor = (RequestUpdateProcessorImpl) extender.getProcessor();
    }

    @Override
    public boolean accept(ImageProperties imageProperties) {
        if (!inFlightGate.tryIncrement()) {
            // Returning false here skips processing once the gate can no longer be entered.
            return false;
        }

        try {
            CaptureResult captureResult = CaptureResultMapper.toCaptureResult(FrameConverter.toCameraCaptureResult(imageProperties));
            boolean processed = false;
            if (captureResult instanceof TotalCaptureResult) {
                // true is returned only when the input is a TotalCaptureResult and the processor
                // gives back a non-null result.
                processed = processor.process((TotalCaptureResult) captureResult) != null;
            }
            return processed;
        } finally {
            // Releases the count taken above even when conversion or processing throws, so the
            // counter stays balanced.
            inFlightGate.decrement();
        }
    }

    @Override
    public void close() {
        inFlightGate.destroy();
    }

    @Override
    public void onBind() {
        ProcessorLifecycleDefaults.onBind(this);
    }

    @Override
    public void onUnbind() {
        ProcessorLifecycleDefaults.onUnbind(this);
    }
}
