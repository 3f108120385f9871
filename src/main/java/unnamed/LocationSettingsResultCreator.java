/*
 * Parcelable creator that rebuilds a LocationSettingsResult from a safe-parcel. It reads field 1
 * as a Status and field 2 as LocationSettingsStates and skips unknown fields; either part stays
 * null if its field is absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validate = SafeParcelReader.validateObjectHeader(parcel);
    Status status = null;
    LocationSettingsStates states = null;
    // validate is the object's end offset, so the loop stops at that boundary, and ensureAtEnd
    // afterwards checks that reading ended exactly there.
    while (parcel.dataPosition() < validate) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      switch (fieldId) {
        case 1:
          status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
          break;
        case 2:
          states = SafeParcelReader.createParcelable(parcel, header, LocationSettingsStates.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validate);
    return new LocationSettingsResult(status, states);
  }

  @Override
  public final Object[] newArray(int size) {
    // Typed array that Parcelable.Creator requires for arrays of results.
    return new LocationSettingsResult[size];
  }
}
