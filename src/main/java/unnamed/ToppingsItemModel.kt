package unnamed

import com.valvavan.rennenia.network.models.orders.information.Toppings

/**
 * Represents an item of the toppings list.
 * @property topping The model of the topping.
 * @property showUnits If the units will be shown or not.
 * */
data class ToppingsItemModel(
    val topping: Toppings,
    val showUnits: Boolean = false,
)
