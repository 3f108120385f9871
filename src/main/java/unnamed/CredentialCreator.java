/*
 * Rebuilds a zzlx from a safe-parcel encoded Parcel by reading two string fields and skipping any
 * other field, and creates typed zzlx arrays for the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzlx;

public final class CredentialCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        String firstValue = null;
        String secondValue = null;
        // Fields may arrive in any order; id 1 fills firstValue, id 2 fills secondValue, a
        // repeated id overwrites the earlier value and an absent one stays null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            int fieldId = SafeParcelReader.k(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.A(parcel, header);
                } else {
                    secondValue = SafeParcelReader.e(parcel, header);
                }
            } else {
                firstValue = SafeParcelReader.e(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new zzlx(firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzlx[i];
    }
}
