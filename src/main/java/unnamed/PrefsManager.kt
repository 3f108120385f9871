package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.Objects

class PrefsManager(private val context: Context) {

    /**
     * Editor por grupo de preferencia
     *
     * @param preferenceGroupName nombre de la preferencia
     * @return EDITOR al archivo de preferencia
     */
    private fun editorFor(preferenceGroupName: String): SharedPreferences.Editor = preferencesFor(preferenceGroupName).edit()

    /**
     * Preferencias por grupo; sin nombre se usan las preferencias por defecto
     *
     * @param preferenceGroupName nombre de la preferencia
     * @return  El objeto de preferencia
     */
    private fun preferencesFor(preferenceGroupName: String): SharedPreferences {

        // An empty group name selects the app's default preferences. Any other name opens a
        // private file with that name.
        val preferences: SharedPreferences = if (preferenceGroupName.isEmpty()) {
            PreferenceManager.getDefaultSharedPreferences(context)
        } else {
            context.getSharedPreferences(preferenceGroupName, Context.MODE_PRIVATE)
        }
        return preferences
    }

    /**
     * Obtener preferencias por `int` a partid de nombre y valor por defecto
     *
     * @param preferenceKey el nombre y valor por defecto
     * @return el solor de la preferencia
     */
    open fun getInt(preferenceKey: PreferenceKey): Int {
        // The key's default value must be an Int, or this cast throws.
        return preferencesFor(preferenceKey.preferenceGroupName).getInt(preferenceKey.key, preferenceKey.defaultValue as Int)
    }

    /**
     * Obtener la preferencia a partir de su nombre
     *
     * @param preferenceKey el nombre
     * @return el valor de la preferencia
     */
    open fun getString(preferenceKey: PreferenceKey): String {
        // The key's default value must be a non-null String, or this cast throws.
        return preferencesFor(preferenceKey.preferenceGroupName).getString(preferenceKey.key, preferenceKey.defaultValue as String)
            ?: preferenceKey.defaultValue as String

    }

    /**
     * The key's default value must be a Boolean, or this cast throws.
     */
    open fun getBoolean(preferenceKey: PreferenceKey): Boolean =
        preferencesFor(preferenceKey.preferenceGroupName).getBoolean(preferenceKey.key, preferenceKey.defaultValue as Boolean)

    fun putBoolean(key: PreferenceKey, value: Boolean) {
        editorFor(key.preferenceGroupName).putBoolean(key.key, value).commit()
    }

    fun setFlag(key: PreferenceKey, value: Boolean) = putBoolean(key, value)

    fun contains(key: PreferenceKey): Boolean = preferencesFor(key.preferenceGroupName).contains(key.key)

    fun remove(key: PreferenceKey) {
        editorFor(key.preferenceGroupName).remove(key.key).commit()
    }

    /**
     * Stored value, or the given default when the key is absent; the default's type picks the
     * reader (String, Boolean, Int, Long, Float).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: PreferenceKey, default: T): T {
        val preferences = preferencesFor(key.preferenceGroupName)
        if (!preferences.contains(key.key)) return default
        return when (default) {
            is Boolean -> preferences.getBoolean(key.key, default)
            is Int -> preferences.getInt(key.key, default)
            is Long -> preferences.getLong(key.key, default)
            is Float -> preferences.getFloat(key.key, default)
            else -> preferences.getString(key.key, default as String?)
        } as T
    }

    operator fun get(key: PreferenceKey): Any? = get(key, key.defaultValue)

    /**
     * Writes by the value's type; null removes the key and any other object is kept as JSON.
     */
    operator fun set(key: PreferenceKey, value: Any?) {
        val editor = editorFor(key.preferenceGroupName)
        when (value) {
            null -> editor.remove(key.key)
            is String -> editor.putString(key.key, value)
            is Boolean -> editor.putBoolean(key.key, value)
            is Int -> editor.putInt(key.key, value)
            is Long -> editor.putLong(key.key, value)
            is Float -> editor.putFloat(key.key, value)
            else -> editor.putString(key.key, Gson().toJson(value))
        }
        editor.commit()
    }

    /**
     * Limpia las preferencias guardadas
     *
     * @param groupPreferenceNames el nombre de estas
     */
    fun clearGroups(vararg groupPreferenceNames: String) {
        // Each group is committed one at a time. An empty list does nothing, and an empty name
        // clears the default preferences.
        for (preferenceGroup in groupPreferenceNames) {
            editorFor(preferenceGroup).clear().commit()
        }
    }

    /**
     * Guardar datos únicos
     *
     * @param key   nombre para el valor
     * @param value valor de la preferencia
     */
    fun putInt(key: PreferenceKey, value: Int) {
        val editor = editorFor(key.preferenceGroupName)
        editor.putInt(key.key, value)
        // commit writes synchronously before returning, so a read right after sees the value.
        editor.commit()
    }


    /**
     * Guardar objecto como JSON
     *
     * @param key Control de guardado
     * @param object objeto a guardar
     */
    fun putJson(key: PreferenceKey, `object`: Any?) {
        val editor = editorFor(key.preferenceGroupName)
        // Gson writes a null object as the text "null", not as a missing entry.
        editor.putString(key.key, Gson().toJson(`object`))
        editor.commit()
    }

    /**
     * Reads back what putJson stored. Nothing stored (or a stored null) reads as "{}", so map and
     * object types come back empty rather than null.
     */
    fun <T> getObject(key: PreferenceKey, type: Type): T {
        val json = preferencesFor(key.preferenceGroupName).getString(key.key, null)
        return Gson().fromJson(json?.takeUnless { it.isBlank() || it == "null" } ?: "{}", type)
    }

    /**
     * Guardar cadena
     *
     * @param preKey llave para la cadena
     * @param value  valor de la cadena
     */
    fun putString(preKey: PreferenceKey, value: String?) {
        val editor = editorFor(preKey.preferenceGroupName)
        editor.putString(preKey.key, value)
        editor.commit()
    }

    companion object {
        // Manejo de SharedPreferences
        private var instance: PrefsManager? = null

        /**
         *
         * @return instancia de PrefsManager
         */
        @JvmStatic
        fun getInstance(): PrefsManager {
            // Throws NullPointerException with this message until init has been called.
            Objects.requireNonNull(instance, "Before call this method you have to init it")
            return instance as PrefsManager
        }

        @JvmStatic
        fun init(context: Context) {
            // Only the first call takes effect. Later contexts are ignored.
            if (instance == null) {
                instance = PrefsManager(context)
            }
        }

    }
}
