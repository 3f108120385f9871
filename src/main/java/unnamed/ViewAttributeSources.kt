package unnamed

import android.view.View

/**
 * Objeto utilitario que permite obtener el atributo de origen de recursos usado
 * desde una vista.
 */

internal object ViewAttributeSources {
    /**
     * Devuelve un mapa con las fuentes de cada atributo de la vista.
     *
     * @param view Vista Android cualquiera.
     * @return Mapa de IDs de atributos a sus IDs de recursos originales.
     */
    fun getAttributeSourceMap(view: View): Map<Int, Int> {
        // View.getAttributeSourceResourceMap exists only from API level 29, so calling this on
        // older devices fails.
        return view.getAttributeSourceResourceMap()
    }
}
