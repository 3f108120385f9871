/*
 * Rebuilds a zzok from a SafeParcel-encoded Parcel, reading string fields 1 and 2 into mimeType
 * and rawBytes until the end position from B, and handing other field numbers to A.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzok;

public final class StringPairParcelCreator implements Parcelable.Creator<zzok> {
  @Override
  public final zzok[] newArray(int size) {
    return new zzok[size];
  }

  @Override
  public final zzok createFromParcel(Parcel in) {
    int end = SafeParcelReader.B(in);
    String mimeType = null;
    String rawBytes = null;
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.s(in);
      switch (SafeParcelReader.k(header)) {
        case 1:
          mimeType = SafeParcelReader.e(in, header);
          break;
        case 2:
          rawBytes = SafeParcelReader.e(in, header);
          break;
        default:
          SafeParcelReader.A(in, header);
          break;
      }
    }
    SafeParcelReader.j(in, end);
    // Either string stays null when its field is absent from the parcel.
    return new zzok(mimeType, rawBytes);
  }
}
