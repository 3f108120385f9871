package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a submitted workflow: the scan reference of the identity check and
 * whether the client has to be notified of it.
 */
data class ScanResult(
    @SerializedName("scan_reference") val scanReference: String?,
    @SerializedName("client_has_to_notify") val clientHasToNotify: Boolean
)
