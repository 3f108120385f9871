/*
 * Gson-mapped filter result that turns its raw status string into a DocumentStatus. Only the
 * exact, case-sensitive "APPROVED" counts as valid, so "approved", an empty string or any other
 * text makes isValid false.
 */
package unnamed

import com.valvavan.rumio.constants.DocumentStatus
import com.google.gson.annotations.SerializedName

data class FilterResponse(
    @SerializedName("status")
    private val status: String,
    @SerializedName("value")
    private val value: Double = 0.0,
    @SerializedName("message")
    val message: String? = null,
) {
    val documentStatus: DocumentStatus
        get() = when (status) {
            STATUS_APPROVED -> DocumentStatus.VALID_DOCUMENT
            else -> DocumentStatus.INVALID_DOCUMENT
        }

    fun isValid() = documentStatus == DocumentStatus.VALID_DOCUMENT

    companion object {
        private const val STATUS_APPROVED = "APPROVED"
    }
}
