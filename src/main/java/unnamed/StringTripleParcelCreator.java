/*
 * Parcelable creator that rebuilds a zzmb from up to three string fields. It reads field headers
 * in a loop until the parcel position reaches the end value taken at the start, then passes the
 * strings in field id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzmb;

public final class StringTripleParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        String first = null;
        String second = null;
        String third = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            int k = SafeParcelReader.k(header);
            // Field ids 1, 2 and 3 fill first, second and third, and any other id takes the A
            // branch. Fields absent from the parcel stay null.
            if (k == 1) {
                first = SafeParcelReader.e(parcel, header);
            } else if (k == 2) {
                second = SafeParcelReader.e(parcel, header);
            } else if (k != 3) {
                SafeParcelReader.A(parcel, header);
            } else {
                third = SafeParcelReader.e(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new zzmb(first, second, third);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzmb[i];
    }
}
