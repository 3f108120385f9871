/*
 * Adapts an IValueCallback: on success the value, cast to BrazeUser, is passed with the stored
 * UserAction to a companion method; errors go to shared defaults.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.events.IValueCallback;
import com.braze.ui.inappmessage.jsinterface.InAppMessageUserJavascriptInterface;

public final class InAppMessageUserCallback implements IValueCallback {
  public final UserAction inAppMessage;

  public InAppMessageUserCallback( UserAction function1) {
    this.inAppMessage = function1;
  }

  @Override
  public void onError() {
    ValueCallbackDefaults.onError(this);
  }

  @Override
  public final void onSuccess( Object obj) {
    // A value that is not a BrazeUser throws ClassCastException here.
    InAppMessageUserJavascriptInterface.Companion.a(this.inAppMessage, (BrazeUser) obj);
  }
}
