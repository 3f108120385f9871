/*
 * Rebuilds a zzi object from a Parcel by reading a series of tagged fields. createFromParcel gets
 * an end position from SafeParcelReader.B and loops until the parcel position reaches it. Each
 * header comes from s and is keyed by k: ids 2 through 15 each fill one String slot through e, and
 * any other id is passed to A. After the loop it calls j with the end position and passes the
 * fourteen strings, in id order, to the zzi constructor. newArray supplies typed arrays for the
 * Parcelable contract.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzi;

public final class BarcodeDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        // Each slot starts null, so a field id that is absent from the parcel reaches the zzi
        // constructor as null.
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        String field11 = null;
        String field12 = null;
        String field13 = null;
        String field14 = null;
        String field15 = null;
        // If the same id appears twice, the later read overwrites the earlier value, because each
        // case simply assigns its slot.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            switch (SafeParcelReader.k(header)) {
                case 2: {
                    field2 = SafeParcelReader.e(parcel, header);
                    // continue skips the A call below, so that call is reached only when k yields
                    // an id outside 2 through 15.
                    continue;
                }
                case 3: {
                    field3 = SafeParcelReader.e(parcel, header);
                    continue;
                }
                case 4: {
                    field4 = SafeParcelReader.e(parcel, header);
                    continue;
                }
                case 5: {
                    field5 = SafeParcelReader.e(parcel, header);
                    continue;
                }
                case 6: {
                    field6 = SafeParcelReader.e(parcel, header);
                    continue;
                }
                case 7: {
                    field7 = SafeParcelReader.e(parcel, header);
                    continue;
                }
                case 8: {
                    field8 = SafeParcelReader.e(parcel, header);
                    continue;
                }
                case 9: {
                    field9 = SafeParcelReader.e(parcel, header);
                    continue;
                }
                case 10: {
                    field10 = SafeParcelReader.e(parcel, header);
                    continue;
                }
                case 11: {
                    field11 = SafeParcelReader.e(parcel, header);
                    continue;
                }
                case 12: {
                    field12 = SafeParcelReader.e(parcel, header);
                    continue;
                }
                case 13: {
                    field13 = SafeParcelReader.e(parcel, header);
                    continue;
                }
                case 14: {
                    field14 = SafeParcelReader.e(parcel, header);
                    continue;
                }
                case 15: {
                    field15 = SafeParcelReader.e(parcel, header);
                    continue;
                }
            }
            SafeParcelReader.A(parcel, header);
        }
        SafeParcelReader.j(parcel, end);
        // Argument order follows the ids, from field2 first to field15 last; reordering them
        // breaks the match with the zzi constructor's parameters.
        return new zzi(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15);
    }

    @Override
    public final Object[] newArray(int n) {
        return new zzi[n];
    }
}
