/*
 * Exception that carries a message plus StatusDetails and passes both directly to the lf
 * constructor.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.lf;

public final class ErrorStatusException extends lf {
    public ErrorStatusException(String str, StatusDetails statusDetails) {
        super(str, statusDetails);
    }
}
