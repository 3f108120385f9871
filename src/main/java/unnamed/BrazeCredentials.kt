/*
 * Groups an API key, an endpoint and a Firebase sender id into one value.
 */
package unnamed

data class BrazeCredentials(
    val apiKey: String,
    val endpoint: String,
    val firebaseSenderId: String
)
