/*
 * Rebuilds a Feature from a parcel in SafeParcel form. It reads field headers until the data
 * position reaches end, keeping field 1 as a string, field 2 as an int and field 3 as a long. Any
 * other header is passed to SafeParcelReader.A.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        String stringValue = null;
        int intValue = 0;
        // These are the values used when a field is absent: a null string, 0 for field 2 and -1
        // for field 3.
        long longValue = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            int fieldId = SafeParcelReader.k(header);
            if (fieldId == 1) {
                stringValue = SafeParcelReader.e(parcel, header);
            } else if (fieldId == 2) {
                intValue = SafeParcelReader.u(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.A(parcel, header);
            } else {
                longValue = SafeParcelReader.w(parcel, header);
            }
        }
        // Called with the same end value once the loop has reached it, before the Feature is
        // built.
        SafeParcelReader.j(parcel, end);
        return new Feature(stringValue, intValue, longValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Feature[i];
    }
}
