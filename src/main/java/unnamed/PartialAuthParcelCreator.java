/*
 * Parcelable creator that rebuilds a zzwa by reading fields from the parcel until its position
 * reaches the end offset from SafeParcelReader.B, switching on SafeParcelReader.k(header) for each
 * field. Ids 2 and 4 fill the two strings, 3 and 5 the two booleans, 6 an object made with
 * zzxt.CREATOR, and 7 a string list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzwa;
import com.google.android.gms.internal.firebase_auth_api.zzxt;

import java.util.ArrayList;

public final class PartialAuthParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        String firstString = null;
        String secondString = null;
        zzxt nestedParcelable = null;
        ArrayList<String> stringList = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // An id that never appears leaves its local at null or false, and a repeated id keeps only
        // the last value read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            switch (SafeParcelReader.k(header)) {
                case 2:
                    firstString = SafeParcelReader.e(parcel, header);
                    break;
                case 3:
                    firstFlag = SafeParcelReader.l(parcel, header);
                    break;
                case 4:
                    secondString = SafeParcelReader.e(parcel, header);
                    break;
                case 5:
                    secondFlag = SafeParcelReader.l(parcel, header);
                    break;
                case 6:
                    nestedParcelable = SafeParcelReader.d(parcel, header, zzxt.CREATOR);
                    break;
                case 7:
                    stringList = SafeParcelReader.g(parcel, header);
                    break;
                default:
                    // Ids other than 2 to 7 go to SafeParcelReader.A instead of being stored.
                    SafeParcelReader.A(parcel, header);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        return new zzwa(firstString, firstFlag, secondString, secondFlag, nestedParcelable, stringList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzwa[i];
    }
}
