/*
 * Sends performance metrics through a transport that is created lazily the first time a factory is
 * available. When no factory can be obtained, events are logged as errors and dropped.
 */
package unnamed;

import com.google.firebase.perf.v1.PerfMetric;

final class TransportDispatcher {
  /**
   * Null until a factory has been obtained. Once created, it is reused for the life of this
   * dispatcher.
   */
  private ResponseListener<PerfMetric> transport;
  private final String transportName;
  private final LazyProvider<TransportFactory> transportFactory;
  private static final LogWrapper LOGGER = LogWrapper.getInstance();

  TransportDispatcher(LazyProvider<TransportFactory> transportFactory, String transportName) {
    this.transportName = transportName;
    this.transportFactory = transportFactory;
  }

  /**
   * Asks the lazy provider again on every call while the transport is still missing. A factory
   * that shows up later is therefore picked up.
   */
  private boolean ensureTransport() {
    if (this.transport == null) {
      TransportFactory transportFactory = this.transportFactory.get();
      if (transportFactory != null) {
        // The transport is set up with the configured name, the PerfMetric type, proto encoding
        // and the shared message extractor.
        this.transport = transportFactory.getTransport(this.transportName, PerfMetric.class,
            Encoding2.of("proto"), MessageExtractor.getInstance());
      } else {
        LOGGER.error("Flg TransportFactory is not available at the moment");
      }
    }
    return transport != null;
  }

  public void logEvent(PerfMetric metric) {
    // If no transport can be created, the event is dropped and an error is logged.
    if (!ensureTransport()) {
      LOGGER.error("Unable to dispatch event because Flg Transport is not available");
      return;
    }
    // Each metric is wrapped in a default event before it is handed to the transport.
    transport.onResult(TransportEvent.ofDefault(metric));

  }
}
