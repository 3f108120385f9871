/*
 * Parcelable creator that decodes up to six boolean fields from a safe-parcel into
 * LocationSettingsStates: GPS, network and BLE usable, then GPS, network and BLE present. Fields
 * are matched by id rather than position, so they may come in any order. A missing field stays
 * false, and unknown ids are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validate = SafeParcelReader.validateObjectHeader(parcel);
    boolean gpsUsable = false;
    boolean networkUsable = false;
    boolean bleUsable = false;
    boolean gpsPresent = false;
    boolean networkPresent = false;
    boolean blePresent = false;
    // Each pass reads one field header, and its field id picks which flag to fill, until the
    // object's end offset is reached.
    while (parcel.dataPosition() < validate) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      switch (fieldId) {
        case 1:
          gpsUsable = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 2:
          networkUsable = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 3:
          bleUsable = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 4:
          gpsPresent = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 5:
          networkPresent = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 6:
          blePresent = SafeParcelReader.readBoolean(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validate);
    // Argument order must follow field ids 1 to 6; swapping two would silently mix up the usable
    // and present flags.
    return new LocationSettingsStates(gpsUsable, networkUsable, bleUsable, gpsPresent,
        networkPresent, blePresent);
  }

  @Override
  public final Object[] newArray(int size) {
    // Typed array that Parcelable.Creator requires for arrays of states.
    return new LocationSettingsStates[size];
  }
}
