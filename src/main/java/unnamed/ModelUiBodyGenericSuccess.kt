/*
 * UI body holding text plus a flag saying it is HTML.
 */
package unnamed

data class ModelUiBodyGenericSuccess(
    val text: String,
    val isHtml: Boolean
)
