/*
 * Rebuilds a VisibleRegion from a Parcel. It walks the parcel from its current position up to end
 * and picks out four corner LatLngs and a LatLngBounds. Each value is read with the matching
 * Parcelable creator. Any value not present stays null and is passed to the VisibleRegion
 * constructor as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/** Creator for VisibleRegion objects. */
public final class VisibleRegionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        LatLng nearLeft = null;
        LatLng nearRight = null;
        LatLng farLeft = null;
        LatLng farRight = null;
        LatLngBounds latLngBounds = null;
        // The loop switches on the value k returns for each header. Values 2 to 5 fill nearLeft,
        // nearRight, farLeft and farRight in that order, 6 fills the bounds, and any other value
        // is passed to A together with its header.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            switch (SafeParcelReader.k(header)) {
                case 2:
                    nearLeft = SafeParcelReader.d(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    nearRight = SafeParcelReader.d(parcel, header, LatLng.CREATOR);
                    break;
                case 4:
                    farLeft = SafeParcelReader.d(parcel, header, LatLng.CREATOR);
                    break;
                case 5:
                    farRight = SafeParcelReader.d(parcel, header, LatLng.CREATOR);
                    break;
                case 6:
                    latLngBounds = SafeParcelReader.d(parcel, header, LatLngBounds.CREATOR);
                    break;
                default:
                    SafeParcelReader.A(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight,
                latLngBounds);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VisibleRegion[size];
    }
}
