/*
 * Rebuilds a zzl object from a safe-parcel. It reads the object header to find where the payload
 * ends, then walks each field header, keeping string fields 2 to 8 and skipping the rest. Finally
 * it passes the seven strings to the zzl constructor in field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;

public final class BarcodeParcelCreator2
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        String displayValue = null;
        String rawValue = null;
        String email = null;
        String phone = null;
        String dirtyFields = null;
        String dirtyEventArgs = null;
        String sha1Hash = null;
        // The returned value is the parcel position where this object's payload ends, not a field
        // count.
        int dirtyWord = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < dirtyWord) {
            int dirtyFieldAccess = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(dirtyFieldAccess)) {
                case 2:
                    displayValue = SafeParcelReader.createString(in, dirtyFieldAccess);
                    break;
                case 3:
                    rawValue = SafeParcelReader.createString(in, dirtyFieldAccess);
                    break;
                case 4:
                    email = SafeParcelReader.createString(in, dirtyFieldAccess);
                    break;
                case 5:
                    phone = SafeParcelReader.createString(in, dirtyFieldAccess);
                    break;
                case 6:
                    dirtyFields = SafeParcelReader.createString(in, dirtyFieldAccess);
                    break;
                case 7:
                    dirtyEventArgs = SafeParcelReader.createString(in, dirtyFieldAccess);
                    break;
                case 8:
                    sha1Hash = SafeParcelReader.createString(in, dirtyFieldAccess);
                    break;
                default:
                    // Field 1, ids above 8 and any other unknown id are stepped over rather than
                    // failing the read.
                    SafeParcelReader.skipUnknownField(in, dirtyFieldAccess);
            }
        }
        // Throws a parse exception if reading stopped anywhere other than the recorded end
        // position.
        SafeParcelReader.ensureAtEnd(in, dirtyWord);
        // Any string whose field was absent from the parcel stays null here.
        return new zzl(displayValue, rawValue, email, phone, dirtyFields, dirtyEventArgs,
                sha1Hash);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzl[i];
    }
}
