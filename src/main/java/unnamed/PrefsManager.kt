package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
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
        return preferencesFor(preferenceKey.getPreferenceGroupName()).getInt(preferenceKey.getKey(), preferenceKey.getDefaultValue() as Int)
    }

    /**
     * Obtener la preferencia a partir de su nombre
     *
     * @param preferenceKey el nombre
     * @return el valor de la preferencia
     */
    open fun getString(preferenceKey: PreferenceKey): String? {
        // The key's default value must be a non-null String, or this cast throws.
        return preferencesFor(preferenceKey.getPreferenceGroupName()).getString(preferenceKey.getKey(), preferenceKey.getDefaultValue() as String)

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
        val editor = editorFor(key.getPreferenceGroupName())
        editor.putInt(key.getKey(), value)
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
        val editor = editorFor(key.getPreferenceGroupName())
        // Gson writes a null object as the text "null", not as a missing entry.
        editor.putString(key.getKey(), Gson().toJson(`object`))
        editor.commit()
    }

    /**
     * Guardar cadena
     *
     * @param preKey llave para la cadena
     * @param value  valor de la cadena
     */
    fun putString(preKey: PreferenceKey, value: String?) {
        val editor = editorFor(preKey.getPreferenceGroupName())
        editor.putString(preKey.getKey(), value)
        editor.commit()
    }

    companion object {
        // Manejo de SharedPreferences
        private var instance: PrefsManager? = null

        /**
         *
         * @return instancia de PrefsManager
         */
        fun getInstance(): PrefsManager {
            // Throws NullPointerException with this message until init has been called.
            Objects.requireNonNull(instance, "Before call this method you have to init it")
            return instance as PrefsManager
        }

        fun init(context: Context) {
            // Only the first call takes effect. Later contexts are ignored.
            if (instance == null) {
                instance = PrefsManager(context)
            }
        }

    }
}
