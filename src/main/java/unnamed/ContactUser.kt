package unnamed

/**
 * The customer of an order, as the contact options show them: the order's colour and the
 * customer's name.
 */
data class ContactUser(val color: String?, val name: String)
