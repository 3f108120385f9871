/*
 * Produces a navigation action that carries an optional source string as its only argument.
 * Callers reach it only through create, because the implementing class is private.
 */
package unnamed

import android.os.Bundle
import com.valvavan.storekeeper.R

class ContactsSyncActions {

    private class ContactsLoadAction(private val source: String? = null) : ArgumentsProvider {

        override val actionId: Int = R.id.action_contacts_load_to_contacts_synced

        /**
         * Builds a fresh Bundle on every read, and a null source is still written under the
         * "source" key.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("source", source)
        }

        /**
         * Equality and hashCode depend only on source, so two actions made from equal strings, or
         * both from null, compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContactsLoadAction) return false

            if (source != other.source) return false

            return true
        }

        override fun hashCode(): Int {
            return source?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionContactsLoadToContactsSynced(source=$source)"
        }
    }

    companion object {

        fun create(source: String?): ArgumentsProvider = ContactsLoadAction(source)
    }
}
