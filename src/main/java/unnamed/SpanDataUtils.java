/*
 * Static accessors on OpenTelemetry SpanData: span, parent span and trace ids from its span
 * contexts, and its instrumentation scope converted from the library info.
 */
package unnamed;

import io.opentelemetry.sdk.common.InstrumentationScopeInfo;
import io.opentelemetry.sdk.internal.InstrumentationScopeUtil;
import io.opentelemetry.sdk.trace.data.SpanData;

public final class SpanDataUtils {
  public static InstrumentationScopeInfo getInstrumentationScopeInfo(SpanData spanData) {
    // The scope comes from the older instrumentation library info, converted by the SDK utility.
    return InstrumentationScopeUtil.toInstrumentationScopeInfo(
        spanData.getInstrumentationLibraryInfo());
  }

  public static String getParentSpanId(SpanData spanData) {
    return spanData.getParentSpanContext().getSpanId();
  }

  public static String getSpanId2(SpanData spanData) {
    return spanData.getSpanContext().getSpanId();
  }

  public static String getTraceId2(SpanData spanData) {
    return spanData.getSpanContext().getTraceId();
  }
}
