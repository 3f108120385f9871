/*
 * Parcelable creator that rebuilds a zzoj from a SafeParcel-encoded Parcel. Field 1 is read as an
 * int and field 2 as a String, any other field id is skipped, and ensureAtEnd checks that reading
 * stopped exactly at the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoj;

public final class ResultCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Defaults apply when a field is absent: 0 for field 1 and null for field 2. If a field
    // appears twice, the last value read wins.
    int i = 0;
    String text = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          SafeParcelReader.skipUnknownField(parcel, header);
        } else {
          text = SafeParcelReader.createString(parcel, header);
        }
      } else {
        i = SafeParcelReader.readInt(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzoj(i, text);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzoj[i];
  }
}
