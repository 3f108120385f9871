/*
 * Holds one TimeRange, exposed as protobuf field tag 1 through the getConfig annotation. Instances
 * are made through Builder, whose config starts as null, so an unset builder yields a config of
 * null.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ProtoEncoderConfig {
    private final TimeRange config;

    static {
        new Builder().build();
    }

    ProtoEncoderConfig(TimeRange config) {
        this.config = config;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Protobuf(tag = 1)
    public TimeRange getConfig() {
        return config;
    }

    public static final class Builder {
        private TimeRange config = null;

        Builder() {}

        public ProtoEncoderConfig build() {
            return new ProtoEncoderConfig(config);
        }

        public Builder setConfig(TimeRange value) {
            config = value;
            return this;
        }
    }
}
