package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Representa los datos que se muestran en la ui de ganancias
 * de una orden mala.
 */
data class ModelUiBodyEarningBadOrder(
    /**
     * Mensaje informativo de la ui.
     */
    val message: String,
    /**
     * Representa los items del la pantalla de ganancias.
     */
    val itemsEarnings: List<EarningsBadOrderItem>,
    /**
     * Representa el titulo de ganancia en la ui.
     */
    val earningsLabel: String,
    /**
     * Representa el color del monto en la ui.
     */
    val colorTint: Color,
    /**
     * Representa el monto en la ui.
     */
    val amountEarnings: String,
    /**
     * Informacion adicional de la ui.
     */
    val footerLabel: String
)
