/*
 * Converts between Android Bundles and string-keyed maps in both directions. bundleToMap copies
 * every key with its raw stored value. mapToBundle picks a typed put call for each entry from the
 * value's runtime type, and throws IllegalArgumentException for types it cannot store. The two
 * functions share no state.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Retorna un mapa de datos pares llave valor a partir de un Bundle
 */
fun bundleToMap(bundle: Bundle): Map<String, Any?> {
    // A HashMap keeps no key order, so iteration order need not match the Bundle's.
    val map = HashMap<String, Any?>()
    // Values keep the type the Bundle holds, so a nested Bundle stays a Bundle and is not turned
    // into a map.
    bundle.keySet().forEach { map[it] = bundle[it] }
    return map
}

/**
 * Convierte un mapa con datos en un Bundle, donde la llave siempre es un String, y el values puede ser
 * cualquier tipo de dato soportado por Bundle.
 */
fun mapToBundle(map: Map<String, Any?>): Bundle {
    val bundle = Bundle()

    map.entries.forEach { entry ->

        val key: String = entry.key
        val value = entry.value

        // The first matching branch wins, so order matters: Bundle is itself Parcelable, and
        // String, boxed numbers and arrays are Serializable, so the specific branches must come
        // before the Parcelable and Serializable ones.
        when (value) {
            // A null still needs some typed put, so it is stored as a null String, and reading the
            // key back yields null.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)

            // Arrays
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)

            is Array<*> -> {
                // This is the array's declared element type, not the types of its elements. For
                // example, an Array<Any> holding only Strings has component Object, matches no
                // branch below, and throws.
                val valueClass = value::class.java.componentType!!;

                when {
                    Parcelable::class.java.isAssignableFrom(
                        valueClass
                    ) -> bundle.putParcelableArray(key, value as Array<Parcelable>);
                    // String is tested before CharSequence so that String arrays go through
                    // putStringArray.
                    String::class.java.isAssignableFrom(
                        valueClass
                    ) -> bundle.putStringArray(key, value as Array<String>);
                    CharSequence::class.java.isAssignableFrom(valueClass) -> bundle.putCharSequenceArray(
                        key,
                        value as Array<CharSequence>
                    );
                    // Arrays of other Serializable element types are stored whole as one
                    // Serializable value.
                    Serializable::class.java.isAssignableFrom(
                        valueClass
                    ) -> bundle.putSerializable(key, value as Serializable);
                    else -> throw IllegalArgumentException("Illegal value array type ${valueClass.canonicalName} for key \"$key\"");
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            else -> {
                // Size and SizeF exist only from API 21, so the SDK check guards each type test.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && value is android.util.Size)
                    bundle.putSize(key, value)
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && value is android.util.SizeF)
                    bundle.putSizeF(key, value)
                else
                    throw IllegalArgumentException("Illegal value type ${value::class.java.canonicalName} for key \"$key\"");
            }
        }
    }
    return bundle
}
