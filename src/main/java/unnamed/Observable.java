package unnamed;

/**
 * Push source of T; observers of T or any supertype may subscribe.
 */
public interface Observable<T> {
    /**
     * Subscribes the given {@link ResultObserver} to this source.
     */
    void subscribe(ResultObserver<? super T> observer);
}
