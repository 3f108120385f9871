/*
 * Parcelable creator that rebuilds a zzoi object from a SafeParcel-encoded parcel holding up to
 * seven string fields numbered 1 to 7.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoi;

public final class SevenStringCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Reads the object header and returns the parcel position where its data ends; the loop reads
    // fields until it reaches that position.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String field1 = null;
    String field2 = null;
    String field3 = null;
    String field4 = null;
    String field5 = null;
    String field6 = null;
    // Fields absent from the parcel stay null and reach the constructor as null.
    String field7 = null;

    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          field1 = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          field2 = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          field3 = SafeParcelReader.createString(parcel, header);
          break;
        case 4:
          field4 = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          field5 = SafeParcelReader.createString(parcel, header);
          break;
        case 6:
          field6 = SafeParcelReader.createString(parcel, header);
          break;
        case 7:
          field7 = SafeParcelReader.createString(parcel, header);
          break;
        default:
          // Unknown field ids are skipped using their header, so a parcel with extra fields still
          // reads.
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Throws if reading did not stop exactly at the end position.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzoi(field1, field2, field3, field4, field5, field6, field7);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzoi[size];
  }
}
