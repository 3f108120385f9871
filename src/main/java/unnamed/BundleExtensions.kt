/*
 * Writes a Boolean or Parcelable into a Bundle only when it is non-null, so a null leaves the key
 * absent.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

fun Bundle.putOptionalBoolean(key: String, value: Boolean?) {
    value?.let { putBoolean(key, it) }
}

fun Bundle.putOptionalParcelable(key: String, parcelable: Parcelable?) {
    parcelable?.let { putParcelable(key, it) }
}
