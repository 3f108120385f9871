// Stand-in for Splunk RUM (not served by any registry): global attributes kept in memory, events written to the log.
package com.splunk.rum;

import android.util.Log;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.common.AttributesBuilder;
import java.util.function.Consumer;

public final class SplunkRum {
    private static final SplunkRum INSTANCE = new SplunkRum();
    private Attributes globalAttributes = Attributes.empty();

    private SplunkRum() {
    }

    public static SplunkRum getInstance() {
        return INSTANCE;
    }

    public synchronized void updateGlobalAttributes(Consumer<AttributesBuilder> updater) {
        AttributesBuilder builder = globalAttributes.toBuilder();
        updater.accept(builder);
        globalAttributes = builder.build();
    }

    /** An event carries the global attributes, then its own (which win on the same key). */
    public void addRumEvent(String name, Attributes attributes) {
        AttributesBuilder builder;
        synchronized (this) {
            builder = globalAttributes.toBuilder();
        }
        if (attributes != null) {
            builder.putAll(attributes);
        }
        Log.i("SplunkRum", name + " " + builder.build());
    }
}
