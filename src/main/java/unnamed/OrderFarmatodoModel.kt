package unnamed

/**
 * Row with the pharmacy order's checksum token, shown to the store to release the order.
 */
class OrderFarmatodoModel {

    var tokenText: CharSequence = ""
        private set

    fun setTitle(title: CharSequence): OrderFarmatodoModel = apply { tokenText = title }
}
