/*
 * Parcelable creator that rebuilds a zzj from a parcel in SafeParcelReader format: it reads an int
 * and three strings by field id and passes them to the zzj constructor, and it allocates zzj
 * arrays of a requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;

public final class BarcodeDataCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        // Reads fields until the end position taken from the object header; fields may arrive in
        // any order, and a field that is absent keeps 0 or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                str3 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                str2 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 2, 3, 4 and 5 in that order.
        return new zzj(i, str3, str2, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzj[i];
    }
}
