/*
 * Shows a list of items and filters it by a search query. The full list kept from setContacts is
 * never changed; filtering shows a new list built from it.
 */
package unnamed

import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericItem

class ContactsAdapter(private val factory: GenericAdapterFactory) : GenericAdapter(factory) {
    private lateinit var contacts: ArrayList<GenericItem<*>>

    private fun matchesQuery(item: GenericItem<*>, query: String): Boolean {
        if (item.data is ContactItem) {
            val data = item.data as ContactItem
            return data.matchesQuery(query)
        }
        return false
    }

    fun setContacts(contacts: ArrayList<GenericItem<*>>) {
        this.contacts = contacts
        setItems(contacts)
    }

    fun filterContacts(query: String) {
        // Filtering before setContacts is called does nothing.
        if (!::contacts.isInitialized) return
        if (!query.isBlank()) {
            // Items whose data isn't a ContactItem never match, so a non-blank query leaves them
            // out.
            val filteredList = contacts.filterTo(arrayListOf()) { matchesQuery(it, query) }
            setItems(filteredList)
        } else {
            setItems(contacts)
        }
    }
}
