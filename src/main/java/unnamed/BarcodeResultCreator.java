/*
 * Rebuilds a zzof from a Parcel. It reads entries in a loop up to a bound position and collects up
 * to fourteen strings keyed by number. It then passes them by position to the zzof constructor.
 * newArray supplies typed arrays, as the Parcelable.Creator contract requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzof;

public final class BarcodeResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        // Each slot starts as null, so any number absent from the parcel reaches the constructor
        // as null.
        String str = null;
        String readString = null;
        String readString2 = null;
        String readString3 = null;
        String readString4 = null;
        String readString5 = null;
        String readString6 = null;
        String readString7 = null;
        String readString8 = null;
        String readString9 = null;
        String readString10 = null;
        String readString11 = null;
        String readString12 = null;
        String readString13 = null;
        // The loop runs while the parcel's data position is below end, so each pass must move the
        // position forward.
        while (parcel.dataPosition() < end) {
            int s = SafeParcelReader.s(parcel);
            // Numbers 1 through 14 map in order onto str, readString, ... readString13. A repeated
            // number overwrites the earlier value, so the last one wins.
            switch (SafeParcelReader.k(s)) {
                case 1:
                    str = SafeParcelReader.e(parcel, s);
                    break;
                case 2:
                    readString = SafeParcelReader.e(parcel, s);
                    break;
                case 3:
                    readString2 = SafeParcelReader.e(parcel, s);
                    break;
                case 4:
                    readString3 = SafeParcelReader.e(parcel, s);
                    break;
                case 5:
                    readString4 = SafeParcelReader.e(parcel, s);
                    break;
                case 6:
                    readString5 = SafeParcelReader.e(parcel, s);
                    break;
                case 7:
                    readString6 = SafeParcelReader.e(parcel, s);
                    break;
                case 8:
                    readString7 = SafeParcelReader.e(parcel, s);
                    break;
                case 9:
                    readString8 = SafeParcelReader.e(parcel, s);
                    break;
                case 10:
                    readString9 = SafeParcelReader.e(parcel, s);
                    break;
                case 11:
                    readString10 = SafeParcelReader.e(parcel, s);
                    break;
                case 12:
                    readString11 = SafeParcelReader.e(parcel, s);
                    break;
                case 13:
                    readString12 = SafeParcelReader.e(parcel, s);
                    break;
                case 14:
                    readString13 = SafeParcelReader.e(parcel, s);
                    break;
                // Any number outside 1..14 goes to A(parcel, s) and leaves every string slot
                // unchanged.
                default:
                    SafeParcelReader.A(parcel, s);
                    break;
            }
        }
        // The loop is done before this call, and end is passed to it here.
        SafeParcelReader.j(parcel, end);
        // The argument order follows the numbers 1..14. Reordering these arguments would swap
        // string values inside the zzof.
        return new zzof(str, readString, readString2, readString3, readString4, readString5, readString6, readString7, readString8, readString9, readString10, readString11, readString12, readString13);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i with every element null.
        return new zzof[i];
    }
}
