/*
 * Rebuilds a zzav from a SafeParcel-form parcel that holds up to seven string fields. A header's
 * field id from 1 to 7 picks the slot that SafeParcelReader.e fills, and any other id goes to
 * SafeParcelReader.A. Slots whose field never appears stay null, and all seven are passed to zzav
 * in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzav;

public final class SevenStringParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        String sixth = null;
        String seventh = null;
        // Fields may come in any order, and a repeated id overwrites the earlier value. For
        // example, ids 2, 5, 2 leave second holding the last id-2 value, fifth set, and the other
        // five null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            switch (SafeParcelReader.k(header)) {
                case 1:
                    first = SafeParcelReader.e(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.e(parcel, header);
                    break;
                case 3:
                    third = SafeParcelReader.e(parcel, header);
                    break;
                case 4:
                    fourth = SafeParcelReader.e(parcel, header);
                    break;
                case 5:
                    fifth = SafeParcelReader.e(parcel, header);
                    break;
                case 6:
                    sixth = SafeParcelReader.e(parcel, header);
                    break;
                case 7:
                    seventh = SafeParcelReader.e(parcel, header);
                    break;
                default:
                    SafeParcelReader.A(parcel, header);
                    break;
            }
        }
        // Called once the position reaches end, with the same end value that was taken before the
        // loop.
        SafeParcelReader.j(parcel, end);
        return new zzav(first, second, third, fourth, fifth, sixth, seventh);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the requested size whose slots all start null.
        return new zzav[i];
    }
}
