/*
 * Rebuilds a zzz object from a Parcel holding two long fields, and supplies typed arrays for the
 * Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.internal.zzz;

public final class SafeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        // Both values default to 0 if the parcel omits their field.
        long firstValue = 0L;
        long secondValue = firstValue;
  
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            // Fields are tagged with numbers: 1 and 2 fill the two longs, and any other number
            // takes the default branch while the loop carries on to the end bound.
            switch (SafeParcelReader.k(header)) {
                case 1:
                    firstValue = SafeParcelReader.w(parcel, header);
                    break;
                case 2:
                    secondValue = SafeParcelReader.w(parcel, header);
                    break;
                default:
                    SafeParcelReader.A(parcel, header);
                    break;
            }
        }
  
        SafeParcelReader.j(parcel, end);
        return new zzz(firstValue, secondValue);
    }
  
    @Override
    public final Object[] newArray(int size) {
        return new zzz[size];
    }
}
