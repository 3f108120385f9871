package unnamed

/**
 * JOSE header of the tokens JwtSigner makes: HMAC-SHA256 signed JWTs.
 */
data class JwtHeader(
    val alg: String = "HS256",
    val typ: String = "JWT"
)
