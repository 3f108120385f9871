/*
 * Parcelable creator that rebuilds a zznn from a safe parcel. It walks field headers up to the end
 * position, reading field 1 as a PhoneAuthCredential through that class's CREATOR and field 2 as a
 * string value, and then builds the zznn from the pair.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zznn;
import com.google.firebase.auth.PhoneAuthCredential;

public final class PhoneAuthCredentialCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Both values start null, so a parcel that lacks either field yields a zznn holding null
        // in its place.
        String value = null;
        PhoneAuthCredential credential = null;
        int end = SafeParcelReader.B(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            switch (SafeParcelReader.k(header)) {
                case 1:
                    credential =
                            (PhoneAuthCredential) SafeParcelReader.d(parcel, header, PhoneAuthCredential.CREATOR);
                    break;
                case 2:
                    value = SafeParcelReader.e(parcel, header);
                    break;
                default:
                    // Headers with any other field id are passed to SafeParcelReader.A rather than
                    // parsed here.
                    SafeParcelReader.A(parcel, header);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        return new zznn(credential, value);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array creation for the Parcelable array path.
        return new zznn[i];
    }

}
