/*
 * Holds a name and whether the diamond button should show.
 */
package unnamed

data class ItemTopHomeOfflineModelView(
    val name: String,
    val showDiamondButton: Boolean
)
