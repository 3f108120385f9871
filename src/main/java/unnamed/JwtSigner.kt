/*
 * Builds a JWT-style token. Gson turns the header and payload into JSON, and each is UTF-8 encoded
 * and then base64url-encoded without padding or line breaks. Signer then signs the joined
 * header.payload string with the secret key, and its bytes are encoded the same way as the third
 * part.
 */
package unnamed

import android.util.Base64
import com.google.gson.Gson

class JwtSigner {
    fun sign(secretKey: String, payload: Any, header: Any = JwtHeader()): String {
        val gson = Gson()
        val signer = Signer()

        val encodedHeader = Base64.encodeToString(gson.toJson(header).toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val encodedPayload = Base64.encodeToString(gson.toJson(payload).toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val message = "$encodedHeader.$encodedPayload"
        val signature = Base64.encodeToString(signer.sign(message, secretKey), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

        return "$encodedHeader.$encodedPayload.$signature"
    }
}
