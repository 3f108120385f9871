/*
 * Wraps a SurfaceProcessorImpl so that each surface request and each surface output is handed to
 * it on the given executor rather than on the caller's thread. Both calls only queue a task and
 * return at once. The wrapped processor therefore sees them later, in an order the executor
 * decides.
 */
package unnamed;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.Executor;

public class ThreadSafeSurfaceProcessor implements Releasable {

    private final SurfaceProcessorImpl processor;
    private final Executor executor;

    public ThreadSafeSurfaceProcessor(SurfaceProcessorImpl processor,
                                      Executor executor) {
        // The check passes only for processors that do not implement Releasable, so one of these
        // wrappers is not wrapped again.
        ArgChecks.checkArgument(!(processor instanceof Releasable),
                "SurfaceProcessorInternal should always be thread safe. Do not wrap.");
        this.processor = processor;
        this.executor = executor;
    }

    private void handleRequest(SurfaceRequest request) {
        processor.onSurfaceRequest(request);
    }

    private void handleOutput(SurfaceOutput output) {
        processor.onSurfaceOutput(output);
    }

    @Override
    public void onSurfaceRequest(SurfaceRequest request) {
        executor.execute(() -> handleRequest(request));
    }

    @Override
    public void onSurfaceOutput(SurfaceOutput surfaceOutput) {
        executor.execute(() -> handleOutput(surfaceOutput));
    }

    @Override
    public void release() {

    }
}
