/*
 * Parcelable creator that rebuilds a SignInConfiguration from a parcel. createFromParcel reads
 * entries until the parcel position reaches end, keeping the entries selected by case 2, the name,
 * and case 5, the GoogleSignInOptions, and passing every other entry to SafeParcelReader.A. A
 * value whose entry never appears stays null in the result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int end = SafeParcelReader.B(source);
        String name = null;
        GoogleSignInOptions options = null;

        // The loop stops at end, so data written after this object is left for the next reader.
        while(source.dataPosition() < end) {
            int paramInt = SafeParcelReader.s(source);
            switch(SafeParcelReader.k(paramInt)) {
                case 2:
                    name = SafeParcelReader.e(source, paramInt);
                    break;
                case 5:
                    // GoogleSignInOptions.CREATOR rebuilds the nested object from the same parcel.
                    options = SafeParcelReader.d(source, paramInt, GoogleSignInOptions.CREATOR);
                    break;
                default:
                    SafeParcelReader.A(source, paramInt);
            }
        }

        SafeParcelReader.j(source, end);
        return new SignInConfiguration(name, options);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed SignInConfiguration array with every element null, as Parcelable.Creator
        // requires.
        return new SignInConfiguration[size];
    }
}
