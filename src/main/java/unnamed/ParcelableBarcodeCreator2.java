/*
 * Creates zzaz instances from a Parcel in the SafeParcel layout: it loops until the parcel
 * position reaches end, switching on k(header) so that case 1 fills firstValue, case 2 secondValue
 * and case 3 intValue, while any other value is passed to A(parcel, header). newArray returns a
 * zzaz array of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaz;

public final class ParcelableBarcodeCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        int intValue = 0;
        String secondValue = null;
        String firstValue = null;
        // A field absent from the parcel keeps its default, so zzaz may receive null strings and
        // 0.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            switch (SafeParcelReader.k(header)) {
                case 1:
                    firstValue = SafeParcelReader.e(parcel, header);
                    break;
                case 2:
                    secondValue = SafeParcelReader.e(parcel, header);
                    break;
                case 3:
                    intValue = SafeParcelReader.u(parcel, header);
                    break;
                default:
                    SafeParcelReader.A(parcel, header);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        return new zzaz(firstValue, secondValue, intValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaz[i];
    }
}
