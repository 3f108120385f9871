/*
 * Feeds captured frames to a CaptureProcessorImpl after its output surface, format and resolution
 * are known. Callers set the surface and resolution, then startProcessing pushes them to the
 * processor and sets ready. processImages gathers one image and capture result per sequence id and
 * hands the whole map to process. The lock guards ready and serializes batches against
 * stopProcessing. Each call into the processor is bracketed by opGuard.tryIncrement and decrement,
 * and close calls opGuard.destroy.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;

import androidx.camera.extensions.impl.CaptureProcessorImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Adapter that runs a {@link CaptureProcessorImpl}. */
public final class CaptureProcessorAdapter implements ImageProcessor, ProcessorLifecycle {

    private final CaptureProcessorImpl processor;
    private final Object lock = new Object();
    /**
     * Volatile because the setters and close may run on a different thread from startProcessing,
     * which reads these fields without taking the lock.
     */
    private volatile Surface surface;
    private volatile Size resolution;
    private volatile int imageFormat;
    // True while processing is started.
    private boolean ready = false;
    /**
     * When tryIncrement returns false, the adapter makes no call into the processor.
     */
    private ReferenceCounter opGuard = new ReferenceCounter();

    public CaptureProcessorAdapter(CaptureProcessorImpl processor) {
        this.processor = processor;
    }

    @Override
    public void setOutputSurface(Surface surface, int imageFormat) {
        this.surface = surface;
        this.imageFormat = imageFormat;
    }

    @Override
    public void setResolution(Size size) {
        this.resolution = size;
    }

    @Override
    public void close() {
        opGuard.destroy();
        surface = null;
        resolution = null;
    }

    @Override
    public void startProcessing() {
        // A refused increment returns before ready is set, so later processImages calls also
        // return early.
        if (!opGuard.tryIncrement()) {
            return;
        }

        try {
            processor.onOutputSurface(surface, imageFormat);
            processor.onImageFormatUpdate(imageFormat);
            processor.onResolutionUpdate(resolution);
        } finally {
            // The decrement sits in finally so the count is released even when a processor
            // callback throws.
            opGuard.decrement();
        }

        // ready becomes true only after the processor has received surface, format and resolution,
        // and only if none of those calls threw.
        synchronized (lock) {
            ready = true;
        }
    }

    @Override
    public void processImages(BatchRequest batch) {
        // The whole batch runs under the lock, including the blocking waits on futures, so
        // stopProcessing waits until an in-flight batch finishes. A batch that starts after
        // stopProcessing returns without touching the processor.
        synchronized (lock) {
            if (!ready) {
                return;
            }

            List<Integer> sequenceIds = batch.getSequenceIds();
            Map<Integer, Pair<Image, TotalCaptureResult>> results = new HashMap<>();

            for (Integer sequenceId : sequenceIds) {
                Future future = batch.getFuture(sequenceId);
                try {
                    // Each future gets up to five seconds, so a batch with three sequence ids can
                    // block for up to fifteen seconds.
                    androidx.camera.core.k0 result = (androidx.camera.core.k0) future.get(5L, TimeUnit.SECONDS);
                    // A missing piece for any one sequence id drops the whole batch: process is
                    // called only when every id produced an entry.
                    if (result.m1() == null) {
                        // No image for this capture
                        return;
                    }
                    FrameData2 frameData = FrameConverter.convert(result.e1());
                    if (frameData == null) {
                        return;
                    }
                    CaptureResult captureResult = CaptureResultMapper.map(frameData);
                    if (captureResult == null) {
                        return;
                    }
                    results.put(
                            sequenceId,
                            new Pair<>(result.m1(), (TotalCaptureResult) captureResult));

                } catch (TimeoutException | ExecutionException | InterruptedException e) {
                    // A timed-out, failed or interrupted future also abandons the batch without
                    // calling process.
                    return;
                }
            }

            if (!opGuard.tryIncrement()) {
                return;
            }
            try {
                processor.process(results);
            } finally {
                opGuard.decrement();
            }
        }
    }

    @Override
    public void stopProcessing() {
        synchronized (lock) {
            ready = false;
        }
    }

    @Override
    public OnProcessListener getSubscriber() {
        // Delegates to ProcessorHelper, passing this adapter.
        return ProcessorHelper.getSubscriber(this);
    }
}
