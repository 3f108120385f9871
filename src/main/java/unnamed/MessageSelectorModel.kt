/*
 * Carries an optional title and an optional callback that receives the new item string.
 */
package unnamed

data class MessageSelectorModel(
    val title: String? = null,
    val onItemChanged: ((String) -> Unit)? = null,
)
