/*
 * Wraps a camera2 OutputConfiguration for OutputConfigurationImpl: the constructors either take an
 * existing object or build one from a surface group id and a surface, and c forwards a stream use
 * case unless it is -1.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class OutputConfigurationWrapper extends OutputConfigurationImpl {
    OutputConfigurationWrapper(Object configuration) {
        super(configuration);
    }

    OutputConfigurationWrapper(int surfaceGroupId, Surface surface) {
        this(new OutputConfiguration(surfaceGroupId, surface));
    }

    static OutputConfigurationWrapper wrap(OutputConfiguration outputConfiguration) {
        return new OutputConfigurationWrapper(outputConfiguration);
    }

    @Override
    public void c(long streamUseCase) {
        if (streamUseCase == -1) {
            return;
        }
        ((OutputConfiguration) g()).setStreamUseCase(streamUseCase);
    }
}
