package unnamed;

/**
 * The Function0 callback that the data binding compiler generates: invoke() calls its binding back
 * with the id of the listener's source.
 */
public final class RejectClickHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
  final Callback mListener;
  final int mSourceId;

  public RejectClickHandler(Callback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public kotlin.Unit invoke() {
    return mListener.onRejectClick(mSourceId);
  }

  public interface Callback {
    kotlin.Unit onRejectClick(int sourceId);
  }
}
