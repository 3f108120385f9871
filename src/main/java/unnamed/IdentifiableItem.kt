package unnamed

import com.valvavan.components.list.items.GenericItem

/**
 * A list row with a stable id, so a list can be replaced while rows whose id stays keep their
 * place.
 */
interface IdentifiableItem : GenericItem<Any?> {
    fun getId(): String
}
