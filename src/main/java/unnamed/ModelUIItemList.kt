/*
 * An immutable holder for one list item's UI fields, plus an action callback.
 */
package unnamed

data class ModelUIItemList(
    val selected: Boolean,
    val icon: Int,
    val name: String,
    val titleDisable: String,
    val message: String,
    val messageCard: String,
    val earnings: String,
    val enable: Boolean,
    val action: () -> Unit
)
