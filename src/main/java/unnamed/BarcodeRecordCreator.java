/*
 * Parcelable creator that rebuilds a zzbu from a parcel in SafeParcelable format. The object
 * header gives the end offset, and each field header is then read and dispatched by id until that
 * offset is reached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzbu;

public final class BarcodeRecordCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Fields that are missing from the parcel keep these zero defaults.
      long longValue = 0L;
      int firstValue = 0;
      int secondValue = 0;
      int thirdValue = 0;
      int fourthValue = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         // Ids 1 to 4 are ints and id 5 is the long; if an id repeats, the later value overwrites
         // the earlier one.
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     if (fieldId != 5) {
                        // Unknown ids are skipped, so parcels that carry extra fields still parse.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                     }

                     longValue = SafeParcelReader.readLong(parcel, header);
                     continue;
                  }

                  fourthValue = SafeParcelReader.readInt(parcel, header);
                  continue;
               }

               thirdValue = SafeParcelReader.readInt(parcel, header);
               continue;
            }

            secondValue = SafeParcelReader.readInt(parcel, header);
            continue;
         }

         firstValue = SafeParcelReader.readInt(parcel, header);
      }

      // Fails if reading did not stop exactly at the object's end offset.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // The four ints are passed in id order, with field 5's long last.
      return new zzbu(firstValue, secondValue, thirdValue, fourthValue, longValue);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzbu[size];
   }
}
