/*
 * Builds a zzmz from a Parcel. A loop runs while the data position is before the bound from
 * SafeParcelReader.B, keeps a zzxi payload for headers where SafeParcelReader.k gives 1, and hands
 * other headers to SafeParcelReader.A. If no header matches, zzmz receives null. newArray returns
 * a zzmz array of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzmz;
import com.google.android.gms.internal.firebase_auth_api.zzxi;

public final class FirebaseAuthParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        zzxi payload = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            if (SafeParcelReader.k(header) != 1) {
                SafeParcelReader.A(parcel, header);
            } else {
                payload = SafeParcelReader.d(parcel, header, zzxi.CREATOR);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new zzmz(payload);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzmz[i];
    }
}
