/*
 * Groups an order id with its title text, user text and product text.
 */
package unnamed

data class OrderReleaseInfo(

    val orderIdTitle: CharSequence,
    val orderId: String,
    val userData: String,
    val productsData: String


)
