/*
 * Rebuilds a zzh from a SafeParcel-encoded Parcel. It reads one field header at a time until the
 * parcel reaches the end position obtained first, storing each recognised field id in a local. It
 * then passes the locals to the zzh constructor. newArray supplies typed zzh arrays for the
 * Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_face.zzh;

public final class FaceParcelCreator4 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        int firstMode = 0;
        int secondMode = 0;
        int thirdMode = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // These defaults remain when a field is absent: 0 for the ints, false for the booleans and
        // -1.0 for the float.
        float floatValue = -1.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            // Ids 2 to 4 are read as ints, 5 and 6 as booleans, and 7 as a float. Any other id is
            // handed to SafeParcelReader.A.
            switch (SafeParcelReader.k(header)) {
                case 2:
                    firstMode = SafeParcelReader.u(parcel, header);
                    break;
                case 3:
                    secondMode = SafeParcelReader.u(parcel, header);
                    break;
                case 4:
                    thirdMode = SafeParcelReader.u(parcel, header);
                    break;
                case 5:
                    firstFlag = SafeParcelReader.l(parcel, header);
                    break;
                case 6:
                    secondFlag = SafeParcelReader.l(parcel, header);
                    break;
                case 7:
                    floatValue = SafeParcelReader.q(parcel, header);
                    break;
                default:
                    SafeParcelReader.A(parcel, header);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        return new zzh(firstMode, secondMode, thirdMode, firstFlag, secondFlag, floatValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzh[size];
    }
}
