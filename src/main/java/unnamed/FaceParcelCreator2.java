/*
 * Rebuilds a zzf from a SafeParcel-encoded Parcel. createFromParcel takes the end position from
 * SafeParcelReader.B, then reads field headers until dataPosition reaches it, choosing a local by
 * field number 1 to 15 and handing other numbers to A. Fields never seen keep their defaults, and
 * j is called with the end before the zzf constructor runs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_face.zzd;
import com.google.android.gms.internal.mlkit_vision_face.zzf;
import com.google.android.gms.internal.mlkit_vision_face.zzn;

public final class FaceParcelCreator2 implements Parcelable.Creator<zzf> {
  @Override
  public final zzf[] newArray(int size) {
    return new zzf[size];
  }

  @Override
  public final zzf createFromParcel(Parcel in) {
    int end = SafeParcelReader.B(in);
    int boundingBoxTop = 0;
    int trackingId = 0;
    float boundingBoxLeft = 0.0f;
    float boundingBoxBottom = 0.0f;
    float boundingBoxRight = 0.0f;
    float boundingBoxHeight = 0.0f;
    // Absent fields default as set here: fields 7, 8 and 14 to Float.MAX_VALUE, field 15 to -1,
    // the two arrays to null, the rest to zero.
    float boundingBoxWidth = Float.MAX_VALUE;
    float headEulerAngleY = Float.MAX_VALUE;
    zzn[] landmarks = null;
    float leftEyeOpenProbability = 0.0f;
    float rightEyeOpenProbability = 0.0f;
    float smilingProbability = 0.0f;
    float headEulerAngleZ = -1.0f;
    zzd[] contours = null;
    float headEulerAngleX = Float.MAX_VALUE;
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.s(in);
      // The field number from k(header) picks the local, and each reader call gets the same header
      // along with the parcel.
      switch (SafeParcelReader.k(header)) {
        case 1:
          trackingId = SafeParcelReader.u(in, header);
          break;
        case 2:
          boundingBoxTop = SafeParcelReader.u(in, header);
          break;
        case 3:
          boundingBoxLeft = SafeParcelReader.q(in, header);
          break;
        case 4:
          boundingBoxBottom = SafeParcelReader.q(in, header);
          break;
        case 5:
          boundingBoxRight = SafeParcelReader.q(in, header);
          break;
        case 6:
          boundingBoxHeight = SafeParcelReader.q(in, header);
          break;
        case 7:
          boundingBoxWidth = SafeParcelReader.q(in, header);
          break;
        case 8:
          headEulerAngleY = SafeParcelReader.q(in, header);
          break;
        case 9:
          landmarks = SafeParcelReader.h(in, header, zzn.CREATOR);
          break;
        case 10:
          smilingProbability = SafeParcelReader.q(in, header);
          break;
        case 11:
          leftEyeOpenProbability = SafeParcelReader.q(in, header);
          break;
        case 12:
          rightEyeOpenProbability = SafeParcelReader.q(in, header);
          break;
        case 13:
          contours = SafeParcelReader.h(in, header, zzd.CREATOR);
          break;
        case 14:
          headEulerAngleX = SafeParcelReader.q(in, header);
          break;
        case 15:
          headEulerAngleZ = SafeParcelReader.q(in, header);
          break;
        default:
          SafeParcelReader.A(in, header);
          break;
      }
    }
    SafeParcelReader.j(in, end);
    // Constructor order differs from field order: field 14 (headEulerAngleX) comes ninth, right
    // after field 8, and field 15 (headEulerAngleZ) comes last.
    return new zzf(
        trackingId,
        boundingBoxTop,
        boundingBoxLeft,
        boundingBoxBottom,
        boundingBoxRight,
        boundingBoxHeight,
        boundingBoxWidth,
        headEulerAngleY,
        headEulerAngleX,
        landmarks,
        smilingProbability,
        leftEyeOpenProbability,
        rightEyeOpenProbability,
        contours,
        headEulerAngleZ);
  }
}
