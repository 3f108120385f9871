/*
 * Rebuilds an options object from a Parcel in the safe-parcel layout. It reads header-tagged
 * fields by id until the object's end position, keeps a default for any field that is absent, and
 * skips ids it does not know. It then passes the six values to the zzmh constructor. newArray
 * gives the Parcelable machinery arrays of the matching type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmh;

public final class FaceOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object's data, and it bounds the loop
        // below.
        int bne = SafeParcelReader.validateObjectHeader(parcel);

        // These defaults (zero, false, 0.0f) are what the object gets for any field the parcel
        // leaves out.
        int landmarkType = 0;
        int classificationType = 0;
        int minFaceSize = 0;
        int performanceMode = 0;
        boolean trackingEn = false;
        float proportionalMinFaceSize = 0.0f;

        while (parcel.dataPosition() < bne) {
            int code = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(code)) {
                case 1:
                    landmarkType = SafeParcelReader.readInt(parcel, code);
                    break;
                case 2:
                    classificationType = SafeParcelReader.readInt(parcel, code);
                    break;
                case 3:
                    minFaceSize = SafeParcelReader.readInt(parcel, code);
                    break;
                case 4:
                    performanceMode = SafeParcelReader.readInt(parcel, code);
                    break;
                case 5:
                    trackingEn = SafeParcelReader.readBoolean(parcel, code);
                    break;
                case 6:
                    proportionalMinFaceSize = SafeParcelReader.readFloat(parcel, code);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel that carries extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, code);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end position found from the header.
        SafeParcelReader.ensureAtEnd(parcel, bne);
        return new zzmh(landmarkType, classificationType, minFaceSize, performanceMode, trackingEn, proportionalMinFaceSize);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzmh[size];
    }
}
