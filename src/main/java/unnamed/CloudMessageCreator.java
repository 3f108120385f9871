/*
 * Rebuilds a CloudMessage from a Parcel and makes CloudMessage arrays, as Parcelable.Creator
 * requires. Fields are read in a loop until the parcel position reaches the bound taken at the
 * start. Only a header for which k returns 1 is read as an Intent with Intent.CREATOR, and every
 * other header goes to A. With no such field, the message holds a null Intent.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CloudMessageCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.B(parcel);
      Intent intent = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.s(parcel);
         if (SafeParcelReader.k(header) != 1) {
            SafeParcelReader.A(parcel, header);
         } else {
            // If the field appears more than once, each read overwrites the earlier Intent, so the
            // last one wins.
            intent = SafeParcelReader.d(parcel, header, Intent.CREATOR);
         }
      }

      SafeParcelReader.j(parcel, end);
      return new CloudMessage(intent);
   }

   @Override
   public final Object[] newArray(int size) {
      return new CloudMessage[size];
   }
}
