package unnamed;

/**
 * Receives a {@link ResultEvent}.
 */
public interface Listener {
    /**
     * The single abstract method lets a lambda implement this listener.
     */
    void onResult(ResultEvent result);
}
