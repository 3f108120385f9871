/*
 * Supplies an item's price info and its rk5 delivery info.
 */
package unnamed

interface ItemSourceProvider {
    fun getPriceInfo(): PriceInfo
    fun getDeliveryInfo(): rk5
}
