/*
 * Rebuilds a zzmj from a parcel in the SafeParcelReader layout: a loop runs while the parcel
 * position is below end, a number derived from each value s selects which local to fill, and
 * afterwards all eleven locals go to the zzmj constructor in a fixed order. newArray supplies
 * typed zzmj arrays.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmf;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmj;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmq;

import java.util.ArrayList;

public final class FaceParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        // Locals start at null or zero, so a field absent from the parcel reaches zzmj with that
        // default.
        Rect rect = null;
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        int i = 0;
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        float f4 = 0.0f;
        float f5 = 0.0f;
        float f6 = 0.0f;
        float f7 = 0.0f;
        while (parcel.dataPosition() < end) {
            int s = SafeParcelReader.s(parcel);
            switch (SafeParcelReader.k(s)) {
                case 1:
                    i = SafeParcelReader.u(parcel, s);
                    break;
                // The Rect is built through Rect.CREATOR rather than a primitive read.
                case 2:
                    rect = SafeParcelReader.d(parcel, s, Rect.CREATOR);
                    break;
                // Cases 3 through 9 fill f to f7 in order, and that order must match the float
                // parameters of the zzmj constructor.
                case 3:
                    f = SafeParcelReader.q(parcel, s);
                    break;
                case 4:
                    f2 = SafeParcelReader.q(parcel, s);
                    break;
                case 5:
                    f3 = SafeParcelReader.q(parcel, s);
                    break;
                case 6:
                    f4 = SafeParcelReader.q(parcel, s);
                    break;
                case 7:
                    f5 = SafeParcelReader.q(parcel, s);
                    break;
                case 8:
                    f6 = SafeParcelReader.q(parcel, s);
                    break;
                case 9:
                    f7 = SafeParcelReader.q(parcel, s);
                    break;
                // Cases 10 and 11 build lists with the zzmq and zzmf creators respectively.
                case 10:
                    arrayList = SafeParcelReader.i(parcel, s, zzmq.CREATOR);
                    break;
                case 11:
                    arrayList2 = SafeParcelReader.i(parcel, s, zzmf.CREATOR);
                    break;
                // Any other number is handed to SafeParcelReader.A instead of being stored.
                default:
                    SafeParcelReader.A(parcel, s);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        return new zzmj(i, rect, f, f2, f3, f4, f5, f6, f7, arrayList, arrayList2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzmj[i];
    }
}
