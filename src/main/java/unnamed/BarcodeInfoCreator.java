/*
 * Rebuilds a zzaj from a Parcel and creates zzaj arrays for the Parcelable machinery.
 * createFromParcel reads tagged entries until the parcel position reaches the end value returned
 * by B. It routes each entry by the number k takes from its header, then passes the five collected
 * values to the zzaj constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzaj;

public final class BarcodeInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaj[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        long field5 = 0;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field6 = 0;
        // Entries may come in any order. A field that never appears keeps its 0 default, and a
        // repeated field keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            switch (SafeParcelReader.k(header)) {
                case 2:
                    field2 = SafeParcelReader.u(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.u(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.u(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.w(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.u(parcel, header);
                    break;
                // Numbers other than 2 to 6 go to A and their values are not kept.
                default:
                    SafeParcelReader.A(parcel, header);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        return new zzaj(field2, field3, field4, field5, field6);
    }
}
