/*
 * Parcelable creator that rebuilds a zzk by reading fields until the parcel position reaches the
 * end offset from SafeParcelReader.B; field 2 fills the first double, field 3 the second, and any
 * other field is handed with its header to SafeParcelReader.A.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;

public final class BarcodePointCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        // Both start at 0.0, which is what zzk receives for a field the parcel does not contain.
        double first = 0.0;
        double second = 0.0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            int fieldId = SafeParcelReader.k(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.A(parcel, header);
                } else {
                    second = SafeParcelReader.o(parcel, header);
                }
            } else {
                first = SafeParcelReader.o(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new zzk(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzk[i];
    }
}
