/*
 * Parcelable creator that rebuilds a LatLng by reading field headers until the parcel's end
 * position, taking field 2 as the latitude and field 3 as the longitude.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        // A coordinate the parcel omits keeps its default of 0.0.
        double latitude = 0.0d;
        double longitude = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            int fieldId = SafeParcelReader.k(header);
            if (fieldId == 2) {
                latitude = SafeParcelReader.o(parcel, header);
            } else if (fieldId != 3) {
                // Field ids other than 2 and 3 are passed to SafeParcelReader.A rather than
                // assigned.
                SafeParcelReader.A(parcel, header);
            } else {
                longitude = SafeParcelReader.o(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new LatLng(latitude, longitude);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LatLng[i];
    }
}
