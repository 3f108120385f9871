/*
 * Rebuilds a zzp from a parcel. It walks field headers until the parcel position reaches the bound
 * that SafeParcelReader.B returns. Field 2 becomes format, field 3 becomes rawValue and field 4
 * becomes valueFormat. Any other id is handed to SafeParcelReader.A, and zzp is then built from
 * the three values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;

public final class BarcodeParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.B(parcel);
    String format = null;
    String rawValue = null;
    int valueFormat = 0;
    // A field that never appears keeps its default, so zzp can receive null strings and a zero
    // valueFormat.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.s(parcel);
      int fieldId = SafeParcelReader.k(header);
      if (fieldId != 2) {
        if (fieldId != 3) {
          if (fieldId != 4) {
            SafeParcelReader.A(parcel, header);
            continue;
          }
          valueFormat = SafeParcelReader.u(parcel, header);
          continue;
        }
        rawValue = SafeParcelReader.e(parcel, header);
        continue;
      }
      format = SafeParcelReader.e(parcel, header);
    }
    SafeParcelReader.j(parcel, end);
    return new zzp(format, rawValue, valueFormat);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzp[i];
  }
}
