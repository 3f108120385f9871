package unnamed;

/**
 * The OnCheckedChangeListener callback that the data binding compiler generates: it calls its
 * binding back with the id of the listener's source.
 */
public final class CheckedChangeCallback implements android.widget.CompoundButton.OnCheckedChangeListener {
  final Listener mListener;
  final int mSourceId;

  public CheckedChangeCallback(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
    mListener.onCheckedChanged(mSourceId , callbackArg_0, callbackArg_1);
  }

  public interface Listener {
    void onCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
  }
}
