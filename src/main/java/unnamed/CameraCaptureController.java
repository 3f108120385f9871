/*
 * Builds the still-capture side of a camera use case from a camera config and a surface size. The
 * constructor chains a capture processor, an output processor and a processing pipeline, in that
 * order. For each picture request, buildPipelineOutput reads the current capture sequence once. It
 * returns a pair: one capture config per stage of that sequence, and an image processing request
 * built from the same sequence. release shuts down the three processors. Every public method, the
 * constructor and the package-level entry points first assert that they run on the main thread.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.m;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public class CameraCaptureController {
    /**
     * Shared by all instances; asked per JPEG capture whether the rotation option may be added.
     */
    static final JpegCaptureFilter capabilityChecker = new JpegCaptureFilter();
    private final androidx.camera.core.impl.o cameraConfig;
    private final CaptureProcessor.Settings captureSettings;
    private final androidx.camera.core.impl.j captureConfig;
    private final ProcessingPipeline pipelineExecutor;
    private final CaptureProcessor captureProcessor;
    private final OutputProcessor outputProcessor;

    public CameraCaptureController(androidx.camera.core.impl.o cameraConfig, Size surfaceSize) {
        ThreadChecks.checkMainThread();
        this.cameraConfig = cameraConfig;
        // Base capture config taken from the camera config; its two values are applied first in
        // every per-stage builder in buildCaptureConfigs.
        this.captureConfig = androidx.camera.core.impl.j.a.j(cameraConfig).h();
        this.captureProcessor = new CaptureProcessor();
        this.outputProcessor = new OutputProcessor();
        Executor executor = (Executor)cameraConfig.P(androidx.camera.core.impl.utils.executor.a.c());
        Objects.requireNonNull(executor);
        Executor ioExecutor = executor;
        this.pipelineExecutor = new ProcessingPipeline(ioExecutor);
        // Settings tie the surface size to a value from the camera config. Later they supply the
        // surface, format, size, capture callback and result consumer used below.
        this.captureSettings = CaptureProcessor.Settings.of(surfaceSize, cameraConfig.j());
        // Chain capture, output processing and the processing pipeline together
        this.pipelineExecutor.transform(this.outputProcessor.transform(this.captureProcessor.transform(this.captureSettings)));
    }

    /**
     * Produces one capture config per capture stage, in stage order; an empty stage list gives an
     * empty list. All configs share one id string from the sequence's hashCode and are tagged with
     * each stage's own id.
     */
    private CaptureConfigRequest buildCaptureConfigs(CaptureSequence interimSessionConfig, PictureRequest cameraRequest, PictureCallback captureRequest) {
        List<androidx.camera.core.impl.j> repeatingCaptureList = new ArrayList<>();
        String captureConfigId = String.valueOf(interimSessionConfig.hashCode());
        List<androidx.camera.core.impl.k> captureStages = interimSessionConfig.getCaptureStages();
        Objects.requireNonNull(captureStages);

        for (androidx.camera.core.impl.k surfaceConfig : captureStages) {
            androidx.camera.core.impl.j.a builder = new androidx.camera.core.impl.j.a();
            builder.q(this.captureConfig.g());
            builder.e(this.captureConfig.d());
            builder.a(cameraRequest.getCaptureCallbacks());
            builder.f(this.captureSettings.getSurface());
            // 256 is the JPEG image format
            if (this.captureSettings.getFormat() == 256) {
                // Rotation is added only when the checker allows it, while JPEG quality is always
                // set for this format.
                if (capabilityChecker.isRotationOptionSupported()) {
                    builder.d(androidx.camera.core.impl.j.h, cameraRequest.getRotationDegrees());
                }

                builder.d(androidx.camera.core.impl.j.i, this.getJpegQuality(cameraRequest));
            }

            // Stage-specific values are added after the shared ones from the base config and the
            // request.
            builder.e(surfaceConfig.a().d());
            builder.g(captureConfigId, surfaceConfig.getId());
            builder.c(this.captureSettings.getCaptureCallback());
            repeatingCaptureList.add(builder.h());
        }

        return new CaptureConfigRequest(repeatingCaptureList, captureRequest);
    }

    private CaptureSequence getCurrentSessionConfig() {
        CaptureSequence sessionConfig = (CaptureSequence)this.cameraConfig.J(m.c());
        Objects.requireNonNull(sessionConfig);
        return sessionConfig;
    }

    private ImageProcessingRequest createProcessingRequest(CaptureSequence sessionConfig, PictureRequest request, PictureCallback captureRequest) {
        return new ImageProcessingRequest(sessionConfig, request.getImageCallback(), request.getCropRect(), request.getRotationDegrees(), request.getJpegQuality(), request.getSensorTransform(), captureRequest);
    }

    public void release() {
        ThreadChecks.checkMainThread();
        this.captureProcessor.release();
        this.outputProcessor.release();
        this.pipelineExecutor.release();
    }

    ValuePair<CaptureConfigRequest, ImageProcessingRequest> buildPipelineOutput(PictureRequest request, PictureCallback captureRequest) {
        ThreadChecks.checkMainThread();
        // The sequence is read once, so both halves of the returned pair are built from the same
        // capture sequence.
        CaptureSequence currentSessionConfig = this.getCurrentSessionConfig();
        return new ValuePair<>(this.buildCaptureConfigs(currentSessionConfig, request, captureRequest), this.createProcessingRequest(currentSessionConfig, request, captureRequest));
    }

    /**
     * The session uses the same settings surface that every per-capture config targets.
     */
    public SessionConfig.b createSessionConfigBuilder() {
        SessionConfig.b sessionBuilder = SessionConfig.b.p(this.cameraConfig);
        sessionBuilder.h(this.captureSettings.getSurface());
        return sessionBuilder;
    }

    /**
     * Overrides the requested quality only when output file options are set and the crop rect
     * differs from the settings size. Then capture mode 0 gives 100 and any other mode gives 95.
     * Example: requested quality 80, file options set, cropped rect, mode 1 gives 95; without file
     * options it gives 80.
     */
    int getJpegQuality(PictureRequest cameraRequest) {
        boolean isImageExifCropAspectRatioModified = cameraRequest.getOutputFileOptions() != null;
        boolean isViewportRectCropped = TransformUtils.isCropRectModified(cameraRequest.getCropRect(), this.captureSettings.getSize());
        if (isImageExifCropAspectRatioModified && isViewportRectCropped) {
            return cameraRequest.getCaptureMode() == 0 ? 100 : 95;
        } else {
            return cameraRequest.getJpegQuality();
        }
    }

    public int getInFlightCount() {
        ThreadChecks.checkMainThread();
        return this.captureProcessor.getInFlightCount();
    }

    /**
     * Hands the finished request to the consumer held by the capture settings.
     */
    void deliverResult(ImageProcessingRequest result) {
        ThreadChecks.checkMainThread();
        this.captureSettings.getResultConsumer().accept(result);
    }

    public void setCaptureListener(androidx.camera.core.t.a listener) {
        ThreadChecks.checkMainThread();
        this.captureProcessor.setListener(listener);
    }
}
