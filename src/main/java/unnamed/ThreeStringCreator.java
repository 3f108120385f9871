/*
 * Rebuilds a zzmn from a parcel by reading three optional string fields, tagged 1 to 3, into
 * email, password and recaptchaToken.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzmn;

public final class ThreeStringCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int validate = SafeParcelReader.B(in);
        String email = null;
        String password = null;
        String recaptchaToken = null;
        // Reads one header per field until the parcel position reaches the value returned by
        // SafeParcelReader.B. A field missing from the parcel leaves its string null.
        while (in.dataPosition() < validate) {
            int header = SafeParcelReader.s(in);
            switch (SafeParcelReader.k(header)) {
                case 1:
                    email = SafeParcelReader.e(in, header);
                    break;
                case 2:
                    password = SafeParcelReader.e(in, header);
                    break;
                case 3:
                    recaptchaToken = SafeParcelReader.e(in, header);
                    break;
                default:
                    // Any tag other than 1 to 3 is handed to SafeParcelReader.A along with its
                    // header.
                    SafeParcelReader.A(in, header);
            }
        }
        SafeParcelReader.j(in, validate);
        return new zzmn(email, password, recaptchaToken);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzmn[size];
    }
}
