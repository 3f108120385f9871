/*
 * Contact row whose query match ignores case and checks the name or the phone.
 */
package unnamed

data class ContactItem(val phone: String, val name: String) {
    fun matchesQuery(query: String) =
        name.contains(query, true) || phone.contains(query, true)

    constructor(userContact: NamedNumber) : this(userContact.number, userContact.name)
}
