/*
 * Rebuilds a zzh object from a Parcel written in the SafeParcelable layout. It validates the
 * object header to learn where the object's data ends, then reads one field header at a time and
 * dispatches on its field id to read a parcelable, a string, a string array or a typed array.
 * Fields that never appear in the parcel stay null when they are passed to the zzh constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zze;
import com.google.android.gms.internal.mlkit_vision_barcode.zzh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;

public final class BarcodeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the offset where this object's data ends; the loop must stop there so it does
        // not read into whatever follows in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzl item = null;
        String firstText = null;
        String secondText = null;
        zzm[] firstItems = null;
        zzj[] secondItems = null;
        String[] texts = null;
        zze[] thirdItems = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field ids 2 to 8 map in order to the zzh constructor arguments; any other id,
            // including 1, goes to default and is skipped, so parsing continues past fields this
            // reader does not know.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    item = SafeParcelReader.createParcelable(parcel, header, zzl.CREATOR);
                    break;
                case 3:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    firstItems = SafeParcelReader.createTypedArray(parcel, header, zzm.CREATOR);
                    break;
                case 6:
                    secondItems = SafeParcelReader.createTypedArray(parcel, header, zzj.CREATOR);
                    break;
                case 7:
                    texts = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 8:
                    thirdItems = SafeParcelReader.createTypedArray(parcel, header, zze.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless the loop stopped exactly on the end offset, which catches a field whose
        // length ran past the object's bounds.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzh(item, firstText, secondText, firstItems, secondItems, texts, thirdItems);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Only allocates an array of the given size; its slots are all null.
        return new zzh[i];
    }
}
