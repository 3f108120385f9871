/*
 * Converts between a Bundle and a plain Map. toMap reads every key with the untyped get. toBundle
 * chooses a put method from each value's runtime type and throws IllegalArgumentException for
 * types it cannot store.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

object BundleConverter {
    /**
     * A key stored with a null value in the bundle becomes a null map entry.
     */
    fun toMap(bundle: Bundle): Map<String, Any?> =
        bundle.keySet().map { it to bundle.get(it) }.toMap()

    fun toBundle(map: Map<String, Any?>): Bundle {
        val output = Bundle()
        map.entries.forEach {
            val key = it.key
            val value = it.value

            // Branch order matters because the first match wins. Bundle is itself Parcelable, so
            // it must precede the Parcelable branch to reach putBundle. A String value matches
            // CharSequence and is stored with putCharSequence.
            when (value) {
                // Null is stored through putString so that the key still exists, and get returns
                // null for it.
                null -> output.putString(key, null)
                is Boolean -> output.putBoolean(key, value)
                is Byte -> output.putByte(key, value)
                is Char -> output.putChar(key, value)
                is Double -> output.putDouble(key, value)
                is Float -> output.putFloat(key, value)
                is Int -> output.putInt(key, value)
                is Long -> output.putLong(key, value)
                is Short -> output.putShort(key, value)

                is Bundle -> output.putBundle(key, value)
                is CharSequence -> output.putCharSequence(key, value)
                is Parcelable -> output.putParcelable(key, value)

                is BooleanArray -> output.putBooleanArray(key, value)
                is ByteArray -> output.putByteArray(key, value)
                is CharArray -> output.putCharArray(key, value)
                is DoubleArray -> output.putDoubleArray(key, value)
                is FloatArray -> output.putFloatArray(key, value)
                is IntArray -> output.putIntArray(key, value)
                is LongArray -> output.putLongArray(key, value)
                is ShortArray -> output.putShortArray(key, value)

                is Array<*> -> {
                    // The declared component type is tested, not the elements. An Array<Any>
                    // holding only strings has component Object, which fails every check below and
                    // throws.
                    val valueType = value::class.java.componentType!!
                    when {
                        Parcelable::class.java.isAssignableFrom(valueType) ->
                            @Suppress("UNCHECKED_CAST")
                            output.putParcelableArray(key, value as Array<Parcelable>)
                        // String is tested before CharSequence so that Array<String> uses
                        // putStringArray rather than putCharSequenceArray.
                        String::class.java.isAssignableFrom(valueType) ->
                            @Suppress("UNCHECKED_CAST")
                            output.putStringArray(key, value as Array<String>)
                        CharSequence::class.java.isAssignableFrom(valueType) ->
                            @Suppress("UNCHECKED_CAST")
                            output.putCharSequenceArray(key, value as Array<CharSequence>)
                        // Any other array whose component type is Serializable, such as
                        // Array<Int>, is stored whole as one Serializable value.
                        Serializable::class.java.isAssignableFrom(valueType) ->
                            output.putSerializable(key, value)
                        else -> {
                            val valueName = valueType.canonicalName
                            throw IllegalArgumentException("Illegal value array type $valueName for key \"$key\"")
                        }
                    }
                }

                is Serializable -> output.putSerializable(key, value)

                else -> {
                    // Only values matching no earlier branch arrive here, and Size and SizeF are
                    // the only ones accepted.
                    when (value) {
                        is Size -> output.putSize(key, value)
                        is SizeF -> output.putSizeF(key, value)
                        else -> {
                            // canonicalName is null for local or anonymous classes, so the message
                            // can read "null".
                            val valueName = value::class.java.canonicalName
                            throw IllegalArgumentException("Illegal value type $valueName for key \"$key\"")
                        }
                    }
                }
            }
        }
        return output
    }
}
