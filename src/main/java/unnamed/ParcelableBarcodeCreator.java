/*
 * Rebuilds a zzaq from a parcel in the SafeParcel layout. It reads the object header to find where
 * the object ends, then walks field headers up to that point. Along the way it fills five strings
 * and two zzap values by field id. Fields missing from the parcel stay null in the result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzap;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaq;

public final class ParcelableBarcodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        String fourthText = null;
        String fifthText = null;
        zzap firstItem = null;
        zzap secondItem = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 1 to 5 are strings and 6 to 7 are zzap parcelables; unknown ids are skipped by
            // their encoded length, so data written with extra fields still reads.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    thirdText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    fourthText = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    fifthText = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    firstItem = SafeParcelReader.createParcelable(parcel, header, zzap.CREATOR);
                    break;
                case 7:
                    secondItem = SafeParcelReader.createParcelable(parcel, header, zzap.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the declared end, so a malformed parcel is
        // rejected before any object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzaq(firstText, secondText, thirdText, fourthText, fifthText, firstItem, secondItem);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array so the platform can create arrays of the result type.
        return new zzaq[i];
    }
}
