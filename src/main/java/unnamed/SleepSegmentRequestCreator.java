/*
 * Reads a SleepSegmentRequest from a safe-parcel Parcel. It walks the fields up to the end given
 * by the object header, reads field 1 as a typed list and field 2 as an int, skips other ids, and
 * builds the request from both.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzaj;

import java.util.ArrayList;

public final class SleepSegmentRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // These defaults apply when a field is absent: a null list and 0.
    ArrayList list = null;
    int i = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int k = SafeParcelReader.getFieldId(header);
      if (k != 1) {
        if (k != 2) {
          SafeParcelReader.skipUnknownField(parcel, header);
        } else {
          i = SafeParcelReader.readInt(parcel, header);
        }
      } else {
        list = SafeParcelReader.createTypedList(parcel, header, zzaj.CREATOR);
      }
    }
    // Throws if reading did not stop exactly at end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new SleepSegmentRequest(list, i);
  }

  @Override
  public final Object[] newArray(int i) {
    return new SleepSegmentRequest[i];
  }
}
