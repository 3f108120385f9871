/*
 * Rebuilds a zzmv from a Parcel. createFromParcel reads field headers until the parcel position
 * reaches the end value returned by B, keeps field 1 as a String and field 2 as an
 * ActionCodeSettings built by its CREATOR, and passes both to the zzmv constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzmv;
import com.google.firebase.auth.ActionCodeSettings;

public final class ActionCodeSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzmv[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        String str = null;
        ActionCodeSettings actionCodeSettings = null;
        // Fields may come in any order, and one that never appears stays null, so zzmv may receive
        // null for either argument.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.A(parcel, header);
                } else {
                    actionCodeSettings = SafeParcelReader.createParcelable(parcel, header, ActionCodeSettings.CREATOR);
                }
            } else {
                str = SafeParcelReader.e(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new zzmv(str, actionCodeSettings);
    }
}
