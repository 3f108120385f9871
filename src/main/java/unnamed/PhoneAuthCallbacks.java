/*
 * Callbacks for phone-number verification with Firebase Auth. Subclasses must handle completion
 * and failure. onCodeSent does nothing unless overridden, and the auto-retrieval time-out only
 * passes a fixed message to the shared LOGGER.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider$ForceResendingToken;

public abstract class PhoneAuthCallbacks {
    private static final SdkLogger LOGGER = new SdkLogger("PhoneAuthProvider");

    public abstract void onVerificationCompleted(@RecentlyNonNull PhoneAuthCredential credential);

    public abstract void onVerificationFailed(@RecentlyNonNull FirebaseException exception);

    public void onCodeSent(@RecentlyNonNull String verificationId, @RecentlyNonNull PhoneAuthProvider$ForceResendingToken token) {
    }

    public void onCodeAutoRetrievalTimeOut(@RecentlyNonNull String verificationId) {
        LOGGER.e("Sms auto retrieval timed-out.");
    }
}
