/*
 * Event that carries a document status, plus optional data and an optional message, both null by
 * default.
 */
package unnamed

import com.valvavan.rumio.constants.DocumentStatus

data class DocumentEvents(
    val state: DocumentStatus,
    val data: Any? = null,
    val message: String? = null

)
