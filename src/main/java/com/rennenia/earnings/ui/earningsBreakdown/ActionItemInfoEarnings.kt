package com.rennenia.earnings.ui.earningsBreakdown

import com.rennenia.earnings.models.ItemEarningsModel
import java.io.Serializable

/**
 * Acciones disponibles para el item de información de ganancias.
 */
interface ActionItemInfoEarnings : Serializable {
    /**
     * Ejecutar el cambio de estado de la selección.
     */
    fun onItemSelectionChanged(info: ItemEarningsModel)

    /**
     * Ejecutar la acción al pulsar el texto para revisar las recompensas.
     */
    fun onInfoToggleRequested()
}
