/*
 * Callback for a TransportEvent, delivered either on its own or together with a ResultStatus.
 */
package unnamed;

public interface ResponseListener<T> {
    void onResult(TransportEvent<T> transportEvent);

    void onResultWithStatus(TransportEvent<T> transportEvent, ResultStatus resultStatus);
}
