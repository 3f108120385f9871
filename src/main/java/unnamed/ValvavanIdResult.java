package unnamed;

import android.app.Activity;

/**
 * What the identity flow hands back to the app: the provider status (an Activity result code),
 * the message (the scan reference on success, the reason otherwise), whether the client must be
 * notified, and the flow's error code when it failed.
 */
public class ValvavanIdResult {
    private final int providerStatus;
    private final String message;
    private final boolean clientHasToNotify;
    private final String rumioError;

    public ValvavanIdResult(int providerStatus, String message, boolean clientHasToNotify) {
        this(providerStatus, message, clientHasToNotify, null);
    }

    public ValvavanIdResult(int providerStatus, String message, String rumioError) {
        this(providerStatus, message, false, rumioError);
    }

    private ValvavanIdResult(int providerStatus, String message, boolean clientHasToNotify, String rumioError) {
        this.providerStatus = providerStatus;
        this.message = message;
        this.clientHasToNotify = clientHasToNotify;
        this.rumioError = rumioError;
    }

    public int getProviderStatus() {
        return providerStatus;
    }

    public String getMessage() {
        return message;
    }

    public boolean getClientHasToNotify() {
        return clientHasToNotify;
    }

    public String getRumioError() {
        return rumioError;
    }

    /**
     * The flow could not start because authentication is not enabled.
     */
    public static class AuthenticationError extends ValvavanIdResult {
        public AuthenticationError() {
            super(Activity.RESULT_CANCELED, null, false);
        }
    }
}
