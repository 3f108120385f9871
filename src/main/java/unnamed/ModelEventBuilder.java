/*
 * Fills a model-event record held in a recorder object. setEventType and setModelInfo write into
 * the recorder and return this for chaining, toBytes returns bytes taken from it, and getModelName
 * reads the stored model name back. Instances come from create, whose private constructor first
 * calls LoggerInit.ensureInitialized.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.a70;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.kb0;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.lb0;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.z60;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzafx;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzlc;

public final class ModelEventBuilder implements EventPayload {
    private final z60 recorder;

    private ModelEventBuilder(z60 recorder, int reserved) {
        this.recorder = recorder;
        LoggerInit.ensureInitialized();
    }

    public static EventPayload create(z60 recorder) {
        return new ModelEventBuilder(recorder, 0);
    }

    /**
     * A null version counts as 0, so a model without a major or minor version is logged with 0.
     */
    private static int valueOrZero(Integer value) {
        return value == null ? 0 : value.intValue();
    }

    @Override
    public final EventPayload setEventType(zzafx eventType) {
        this.recorder.r(EventTypeMapper.map(eventType.zza()));
        return this;
    }

    @Override
    public final byte[] toBytes(int requestId, boolean isPreLogging) {
        return ((a70) this.recorder.F()).h();
    }

    @Override
    public final EventPayload setModelInfo(OptionsBuilder3 optionsBuilder) {
        ModelInfo2 modelInfo = optionsBuilder.build();

        kb0 builder = lb0.D();
        builder.q(StringUtil.emptyIfNull(modelInfo.getName()));
        builder.r(StringUtil.emptyIfNull(modelInfo.getVersionName()));
        // Three builder fields here and below get emptyIfNull(null) instead of a model value, so
        // they never carry model data.
        builder.t(StringUtil.emptyIfNull(null));

        builder.A(StringUtil.emptyIfNull(modelInfo.getHash()));
        builder.K(StringUtil.emptyIfNull(modelInfo.getPath()));

        builder.u(StringUtil.emptyIfNull(null));
        builder.p(StringUtil.emptyIfNull(null));

        builder.y(StringUtil.emptyIfNull(modelInfo.getSource()));
        // Boolean.TRUE.equals maps null and false alike to false.
        builder.v(Boolean.TRUE.equals(modelInfo.getAccelerationEnabled()));
        builder.w(Boolean.TRUE.equals(modelInfo.getValidationEnabled()));

        builder.s(valueOrZero(modelInfo.getMajorVersion()));
        builder.C(valueOrZero(modelInfo.getMinorVersion()));

        zzlc options = modelInfo.getOptions();
        // Options are copied only when present; otherwise the builder keeps its own value.
        if (options != null) builder.o(options);

        this.recorder.q(builder);
        return this;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final String getModelName() {
        lb0 info = ((a70) this.recorder.F()).J();
        // An empty stored name is reported as "NA".
        return info.J().isEmpty() ? "NA" : info.J();
    }


}
