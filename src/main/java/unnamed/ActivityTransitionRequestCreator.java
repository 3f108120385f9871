/*
 * Rebuilds an ActivityTransitionRequest from a Parcel. It reads numbered fields until the parcel
 * position reaches the end value taken from SafeParcelReader.B, then passes the arguments in the
 * order field-1 list, field-2 string, field-3 list, field-4 string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;

import java.util.ArrayList;

public final class ActivityTransitionRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        @Nullable
        String str = null;
        int end = SafeParcelReader.B(parcel);
        @Nullable
        ArrayList list = null;
        @Nullable
        String str2 = null;
        @Nullable
        ArrayList list2 = null;
        // Fields may come in any order, and each pass handles one field. A field absent from the
        // parcel leaves its local null, and the request is built with null for it.
        while (parcel.dataPosition() < end) {
            int s = SafeParcelReader.s(parcel);
            int k = SafeParcelReader.k(s);
            if (k == 1) {
                list = SafeParcelReader.i(parcel, s, ActivityTransition.CREATOR);
            } else if (k == 2) {
                str = SafeParcelReader.e(parcel, s);
            } else if (k == 3) {
                list2 = SafeParcelReader.i(parcel, s, ClientIdentity.CREATOR);
            } else if (k != 4) {
                SafeParcelReader.A(parcel, s);
            } else {
                str2 = SafeParcelReader.e(parcel, s);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new ActivityTransitionRequest(list, str, list2, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array is typed as ActivityTransitionRequest to match what createFromParcel returns.
        return new ActivityTransitionRequest[i];
    }
}
