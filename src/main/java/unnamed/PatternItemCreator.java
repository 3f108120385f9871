/*
 * Rebuilds PatternItem values from a parcel. It reads field headers up to the end bound, taking
 * field 2 as the int type and field 3 as the Float length, and hands any other field to
 * SafeParcelReader.A.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.PatternItem;

/**
 * An object to create {@link PatternItem} instances from parcels.
 */
public final class PatternItemCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.B(parcel);
    int type = 0;
    // Stays null when field 3 is absent, and PatternItem then receives a null length.
    Float length = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.s(parcel);
      switch (SafeParcelReader.k(header)) {
        case 2:
          type = SafeParcelReader.u(parcel, header);
          break;
        case 3:
          length = SafeParcelReader.r(parcel, header);
          break;
        default:
          SafeParcelReader.A(parcel, header);
      }
    }
    SafeParcelReader.j(parcel, end);
    return new PatternItem(type, length);
  }

  @Override
  public final Object[] newArray(int i) {
    return new PatternItem[i];
  }
}
