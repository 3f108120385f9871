package unnamed;

/**
 * Callback that receives a SplitTaskResult through onStateChanged.
 */
public interface StateChangeListener {
    void onStateChanged(SplitTaskResult result);
}
