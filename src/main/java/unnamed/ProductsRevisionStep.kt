package unnamed

/**
 * A numbered step title of the products revision screen; the description may hold HTML.
 */
data class ProductsRevisionStep(
    val stepNumber: Int,
    val description: String
)
