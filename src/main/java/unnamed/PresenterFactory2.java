package unnamed;

/**
 * Creates a SplitTrackClient from its store, request factory and exception-handling settings.
 */
public interface PresenterFactory2 {
  SplitTrackClient create(EventStore eventStore, RequestFactory2 requestFactory,
                          ExceptionHandler uncaughtExceptionHandler, boolean doReportExceptions);
}
