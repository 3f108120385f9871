/*
 * Rebuilds a zzmd from a SafeParcel by walking field headers up to the object's end. It keeps the
 * string in field 1 and skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzmd;

public final class AuthTokenCreator implements Parcelable.Creator {
    @Override
    public final zzmd createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 1 appears more than once, the last value wins; if it never appears, the
                // string stays null.
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzmd(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzmd[i];
    }
}
