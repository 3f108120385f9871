/*
 * Converts a zipkin2 Span into an annotation-based SpanRecord. ConversionState first works out,
 * from the span's kind and its two-letter core annotations, which names mark start and end and at
 * what times. convert then writes the start annotation, the remaining annotations, the end
 * annotation, each tag as a binary annotation, and possibly an address annotation. The builder and
 * the state are single fields that every call reuses and resets, so one converter must not run
 * convert from two threads at once.
 */
package unnamed;

import java.util.Map;

import zipkin2.Annotation;
import zipkin2.Endpoint;
import zipkin2.Span;

public final class SpanConverter {

  public static SpanConverter create() {
    return new SpanConverter();
  }

  final SpanRecord.SpanRecordBuilder spanBuilder = SpanRecord.newBuilder();
  final ConversionState state = new ConversionState();

  SpanConverter() {}

  public SpanRecord convert(Span spanin) {
    // This must run before the flags below are computed, because they read the state it resets and
    // refills.
    state.update(spanin);

    spanBuilder.clear().traceId(spanin.r()).parentId(spanin.k()).id(spanin.d()).name(spanin.g()).debug(spanin.b());

    // timestamp and duration are only copied for spans that are not shared
    if (!Boolean.TRUE.equals(spanin.m())) {
      spanBuilder.timestamp(spanin.p());
      spanBuilder.duration(spanin.c());
    }

    // A start or end annotation is synthesized only when both its name and a nonzero time are
    // known. For example, a server span with startTs 0 gets no start annotation.
    boolean hasStartAnnotation = state.startTs != 0 && state.startAnnotation != null;
    boolean hasEndAnnotation = state.endTs != 0 && state.endAnnotation != null;

    Endpoint ep = spanin.f();
    // logs starts from the span's own annotation count and grows for each synthesized annotation.
    // It is only tested for zero.
    int logs = spanin.a().size();

    if (hasStartAnnotation) {
      logs++;
      spanBuilder.addAnnotation(state.startTs, state.startAnnotation, ep);
    }

    for (int i = 0, length = spanin.a().size(); i < length; i++) {

      Annotation a = (Annotation) spanin.a().get(i);
      // Existing annotations with the chosen start or end names are skipped so the synthesized
      // ones replace them, which keeps the order start, middle, end.
      if (hasStartAnnotation && a.f().equals(state.startAnnotation)) continue;
      if (hasEndAnnotation && a.f().equals(state.endAnnotation)) continue;
      spanBuilder.addAnnotation(a.e(), a.f(), ep);
    }

    if (hasEndAnnotation) {
      logs++;
      spanBuilder.addAnnotation(state.endTs, state.endAnnotation, ep);
    }

    // tags become binary annotations
    for (Map.Entry<String, String> entry : spanin.o().entrySet()) {
      spanBuilder.addBinaryAnnotation(entry.getKey(), entry.getValue(), ep);
    }
    // If the span has no annotations and no tags but has an endpoint, an empty lc binary
    // annotation carries that endpoint into the record.
    boolean addLc = logs == 0 && ep != null && spanin.o().isEmpty();
    // update leaves kindAnnotation non-null only when l() is non-null, so this test repeats that
    // condition.
    boolean addKind = state.kindAnnotation != null && spanin.l() != null;

    if (addLc) {
      spanBuilder.addBinaryAnnotation("lc", "", ep);
    }
    if (addKind) {
      spanBuilder.addAddressAnnotation(state.kindAnnotation, spanin.l());
    }
    return spanBuilder.build();
  }

  static final class ConversionState {
    long startTs, endTs, msTs, wsTs, wrTs, mrTs;
    String startAnnotation, endAnnotation, kindAnnotation;

    void update(Span spanin) {
      // Everything is cleared first because one state object serves every span, and values from
      // the previous span must not carry over.
      msTs = wsTs = wrTs = mrTs = endTs = startTs = 0L;
      kindAnnotation = endAnnotation = startAnnotation = null;

      startTs = spanin.p();
      // For example, 1000 and 250 give 1250. If either value is 0, the end stays 0, meaning
      // unknown.
      endTs = startTs != 0L && spanin.c() != 0L ? startTs + spanin.c() : 0L;

      // default to the kind reported on the span
      Span.Kind kind = spanin.e();

      // infer kind and start/end timestamps from the two-letter core annotations
      for (int i = 0, length = spanin.a().size(); i < length; i++) {
        Annotation a = (Annotation) spanin.a().get(i);
        String value = a.f();
        // Only two-letter values can be core annotation names, so longer ones skip the
        // comparisons.
        if (value.length() != 2) continue;

        if (value.equals("cs")) {
          kind = Span.Kind.CLIENT;
          // The start only ever moves earlier. With startTs 0, a positive time never passes this
          // test, so an unset start stays 0 in this loop.
          if (a.e() < startTs) {
            startTs = a.e();
          }
        } else if (value.equals("sr")) {
          kind = Span.Kind.SERVER;
          if (a.e() < startTs) {
            startTs = a.e();
          }
        } else if (value.equals("ss")) {
          kind = Span.Kind.SERVER;
          if (a.e() > endTs) {
            endTs = a.e();
          }
        } else if (value.equals("cr")) {
          kind = Span.Kind.CLIENT;
          if (a.e() > endTs) {
            endTs = a.e();
          }
        } else if (value.equals("ms")) {
          kind = Span.Kind.PRODUCER;
          msTs = a.e();
        } else if (value.equals("mr")) {
          kind = Span.Kind.CONSUMER;
          mrTs = a.e();
        } else if (value.equals("ws")) {
          wsTs = a.e();
        } else if (value.equals("wr")) {
          wrTs = a.e();
        }
      }

      // When l() is non-null, sa is the fallback name even if no kind is known.
      if (spanin.l() != null) kindAnnotation = "sa";
      if (kind == null) return; // no start/end annotations without a kind

      switch (kind) {
        case CLIENT:
          kindAnnotation = "sa";
          startAnnotation = "cs";
          endAnnotation = "cr";
          break;
        case SERVER:
          kindAnnotation = "ca";
          startAnnotation = "sr";
          endAnnotation = "ss";
          break;
        case PRODUCER:
          kindAnnotation = "ma";
          startAnnotation = "ms";
          endAnnotation = "ws";

          // prefer the earlier "ms" timestamp as start
          if (startTs != 0L && msTs != 0L && msTs < startTs) {
            // For example, startTs 1000 with an ms time of 900 gives 900, and startTs 0 simply
            // takes msTs, which may itself be 0.
            startTs = msTs;
          } else if (startTs == 0L) {
            startTs = msTs;
          }

          // prefer the later "ws" timestamp as end
          if (endTs != 0L && wsTs != 0L && wsTs > endTs) {
            endTs = wsTs;
          } else if (endTs == 0L) {
            endTs = wsTs;
          }
          break;
        case CONSUMER:
          kindAnnotation = "ma";
          // prefer the earlier "wr" timestamp as start
          if (startTs != 0L && wrTs != 0L && wrTs < startTs) {
            startTs = wrTs;
          } else if (startTs == 0L) {
            startTs = wrTs;
          }

          // prefer the later "mr" timestamp as end
          if (endTs != 0L && mrTs != 0L && mrTs > endTs) {
            endTs = mrTs;
          } else if (endTs == 0L) {
            endTs = mrTs;
          }

          // With no end time and no wr time, the span gets a lone mr start annotation and no end
          // name.
          if (endTs == 0L && wrTs == 0L) {
            startAnnotation = "mr";
          } else {
            startAnnotation = "wr";
            endAnnotation = "mr";
          }
          break;
        default:
          throw new AssertionError("update kind mapping");
      }
      // Without l() no address annotation is written, so whatever name the switch chose is
      // dropped.
      if (spanin.l() == null) kindAnnotation = null;
    }
  }
}
