/*
 * Rebuilds a zzmf from a parcel by walking its fields until the bound returned by
 * SafeParcelReader.B. newArray returns zzmf arrays of the requested size.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmf;

import java.util.ArrayList;

public final class FacePointsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        // If neither the 1 nor the 2 branch runs, zzmf receives 0 and a null list.
        int i = 0;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            // The value k gives for the header picks the branch: 1 reads the int, 2 reads the list
            // through PointF.CREATOR, and any other value is handed to A.
            int k = SafeParcelReader.k(header);
            if (k == 1) {
                i = SafeParcelReader.u(parcel, header);
            } else if (k != 2) {
                SafeParcelReader.A(parcel, header);
            } else {
                arrayList = SafeParcelReader.i(parcel, header, PointF.CREATOR);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new zzmf(i, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzmf[i];
    }
}
