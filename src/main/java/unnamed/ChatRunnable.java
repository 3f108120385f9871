package unnamed;

/**
 * The Runnable callback that the data binding compiler generates: run() calls its binding back
 * with the id of the listener's source.
 */
public final class ChatRunnable implements Runnable {
  final ChatChangeListener mListener;
  final int mSourceId;

  public ChatRunnable(ChatChangeListener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void run() {
    mListener.onChange(mSourceId);
  }

  public interface ChatChangeListener {
    void onChange(int sourceId);
  }
}
