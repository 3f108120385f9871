/*
 * Holds a contact's name and an optional color, with the color kept private.
 */
package unnamed

data class ContactUserModel(
    private val color: String?,
    val name: String

)
