/*
 * Rebuilds a zzlt from a parcel by reading two string fields, number 1 into the first constructor
 * argument and number 2 into the second, in whatever order they appear; every other field number
 * is passed to SafeParcelReader.A.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzlt;

public final class ParcelableStringPairCreator implements Parcelable.Creator<zzlt> {
    @Override
    public final zzlt createFromParcel(Parcel parcel) {
        int k = SafeParcelReader.B(parcel);
        int l = 0;
        String string = null;
        String string2 = null;
        // Loops while the data position is below k; a field number that never appears leaves its
        // string null in the result.
        while (parcel.dataPosition() < k) {
            l = SafeParcelReader.s(parcel);
            switch (SafeParcelReader.k(l)) {
                case 2:
                    string2 = SafeParcelReader.e(parcel, l);
                    break;
                case 1:
                    string = SafeParcelReader.e(parcel, l);
                    break;
                default:
                    SafeParcelReader.A(parcel, l);
                    break;
            }
        }
        SafeParcelReader.j(parcel, k);
        return new zzlt(string, string2);
    }

    @Override
    public final zzlt[] newArray(int n) {
        return new zzlt[n];
    }
}
