/*
 * Converts a PhoneAuthCredential into an hi object. It picks hi.b when t0() has text and hi.a
 * otherwise, passing s0() in both cases.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.hi;
import com.google.firebase.auth.PhoneAuthCredential;

public final class FirebaseCredentialConverter {
    public static hi convert(PhoneAuthCredential phoneAuthCredential) {
        // TextUtils.isEmpty treats null as empty, so a null t0() also takes the hi.a path.
        if (!TextUtils.isEmpty(phoneAuthCredential.t0())) {
            return hi.b(phoneAuthCredential.q0(), phoneAuthCredential.t0(), phoneAuthCredential.s0());
        }
        return hi.a(phoneAuthCredential.zzd(), phoneAuthCredential.l0(), phoneAuthCredential.s0());
    }
}
