/*
 * Rebuilds a zzad from a Parcel by walking its fields with SafeParcelReader until the parcel's
 * data position reaches the bound read at the start. Field id 2 supplies an int and field id 3 a
 * boolean, and any other id is handed to A. Fields that never appear leave 0 and false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzad;

public final class BarcodeOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        boolean flag = false;
        int formats = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            switch (SafeParcelReader.k(header)) {
                case 2:
                    formats = SafeParcelReader.u(parcel, header);
                    break;
                case 3:
                    flag = SafeParcelReader.l(parcel, header);
                    break;
                default:
                    SafeParcelReader.A(parcel, header);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        return new zzad(formats, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzad[i];
    }
}
