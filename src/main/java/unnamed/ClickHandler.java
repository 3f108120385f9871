package unnamed;

/**
 * The click callback that the data binding compiler generates: it forwards a click to its binding
 * with the id of the listener's source.
 */
public final class ClickHandler implements android.view.View.OnClickListener {
  final ClickCallback mListener;
  final int mSourceId;

  public ClickHandler(ClickCallback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
  }

  public interface ClickCallback {
    void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
  }
}
