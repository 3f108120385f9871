/*
 * Gson error body: JSON message and code fill message and errorCode, while details starts empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IdentityHttpError(
        @SerializedName(
                "message"
        ) val message: String?,
        @SerializedName(
                "code"
        ) val errorCode: Any?
) {
    var details: String = ""
}
