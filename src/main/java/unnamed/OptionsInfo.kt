/*
 * Immutable value holding one option's texts, icon, store types and its default, selected and
 * enabled flags.
 */
package unnamed

data class OptionsInfo(
    val id: Int = 0,
    val name: String,
    val earnings: String,
    val message: String,
    val textCard: String,
    val storeType: List<String>? = emptyList(),
    val titleDisable: String,
    val icon: Int,
    val default: Boolean,
    val isSelected: Boolean = false,
    val enabled: Boolean = true
)
