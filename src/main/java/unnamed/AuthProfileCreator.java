/*
 * Rebuilds a zzt from a parcel. It loops over numbered fields until the parcel position reaches an
 * end offset, keeps fields 1 to 6 and 8 as strings and field 7 as a boolean, and passes them to
 * the zzt constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.internal.zzt;

public final class AuthProfileCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        String field1 = null;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field8 = null;
        boolean field7 = false;

        // Fields may arrive in any order, and absent ones keep their null or false defaults; ids
        // other than 1 to 8 go to the default branch.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            switch (SafeParcelReader.k(header)) {
                case 1:
                    field1 = SafeParcelReader.e(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.e(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.e(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.e(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.e(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.e(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.l(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.e(parcel, header);
                    break;
                default:
                    SafeParcelReader.A(parcel, header);
            }
        }

        SafeParcelReader.j(parcel, end);
        // Argument order differs from field numbers: fields 3 and 5 trade places, so field 5 is
        // passed third and field 3 fifth.
        return new zzt(field1, field2, field5, field4, field3, field6, field7, field8);
    }

    @Override
    public final Object[] newArray(int size) {
        // An array of the same type that createFromParcel() returns, with the requested length.
        return new zzt[size];
    }
}
