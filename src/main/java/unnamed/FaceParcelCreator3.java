/*
 * Rebuilds a zzp object from a safe-parcel encoded Parcel and creates zzp arrays of a given size.
 * createFromParcel reads the object header to find where the data ends. It then loops over field
 * headers, reading ids 2 to 6 into locals and skipping all others. Any field the parcel lacks
 * keeps its zero default.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_face.zzp;

public final class FaceParcelCreator3 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        // The returned value is the end position of this object's data and bounds the loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        long field5 = 0;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field6 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // Ids 2, 3, 4 and 6 hold ints and id 5 holds a long.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2: {
                    field2 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                }
                case 3: {
                    field3 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                }
                case 4: {
                    field4 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                }
                case 5: {
                    field5 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                }
                case 6: {
                    field6 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                }
                default: {
                    // Extra fields from the writer are passed over instead of failing the read.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
                }
            }
        }
        // Checks that reading stopped exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field ids in order 2, 3, 4, 5, 6.
        return new zzp(field2, field3, field4, field5, field6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzp[size];
    }
}
