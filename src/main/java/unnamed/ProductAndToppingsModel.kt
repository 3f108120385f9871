package unnamed

/**
 * A restaurant product row: its name and units, one line per topping, and the customer's note
 * (null when there is none).
 */
data class ProductAndToppingsModel(
    val title: String,
    val quantity: Int,
    val toppings: List<String> = emptyList(),
    val detail: String? = null
)
