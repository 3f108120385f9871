package unnamed;

/**
 * Rejects {@link #offer} with an unsupported operation exception.
 */
public abstract class OfferlessQueue<T> implements TypedCallback<T> {

    /**
     * Final, so no subclass can make offer succeed. Every call throws.
     */
    @Override
    public final boolean offer(T element) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
