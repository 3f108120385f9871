/*
 * Rebuilds a zzf from a Parcel in the SafeParcel layout, where each field is preceded by a header.
 * createFromParcel gets the end position, then reads header after header and dispatches on the id
 * that SafeParcelReader.k derives from each header. Fields 2 to 7 are read as ints, 8 as a boolean
 * and 9 as a String. Any id absent from the parcel keeps its default of 0, false or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzf;

public final class BarcodeOptionsParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop runs while the read position is below this value, so it marks where this
        // object's data stops.
        int end = SafeParcelReader.B(parcel);
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field5 = 0;
        int field6 = 0;
        int field7 = 0;
        boolean field8 = false;
        String field9 = null;
        // Fields may come in any order, since each header picks its own case. A repeated id
        // overwrites the value read earlier.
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
                    field5 = SafeParcelReader.u(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.u(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.u(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.l(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.e(parcel, header);
                    break;
                // Ids outside 2 to 9 are not stored; their header is handed to SafeParcelReader.A
                // and the loop goes on.
                default:
                    SafeParcelReader.A(parcel, header);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        // Constructor arguments follow field ids 2 to 9 in order.
        return new zzf(field2, field3, field4, field5, field6, field7, field8, field9);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzf[i];
    }
}
