package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The AfterTextChanged callback that the data binding compiler generates: it calls its binding
 * back with the id of the listener's source and the edited text.
 */
public final class ClickCallback implements TextViewBindingAdapter.AfterTextChanged {
  final ClickCallbackListener mListener;
  final int mSourceId;

  public ClickCallback(ClickCallbackListener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void afterTextChanged(android.text.Editable callbackArg_0) {
    mListener._internalCallbackAfterTextChanged(mSourceId , callbackArg_0);
  }

  public interface ClickCallbackListener {
    void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0);
  }
}
