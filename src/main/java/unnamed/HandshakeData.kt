/*
 * Bundles the settings and texts a handshake PIN view is built from, together with a
 * StringCallback listener.
 */
package unnamed

/** Holds predefined values that set the Handshake view's content. */
data class HandshakeData(
    val handshakePinSize: Int,
    val stateHandShakeCode: Boolean,
    val code: String,
    val listener: StringCallback,
    val textTitle: String,
    val textDescription: String,
    val textPlaceholder: String,
    val hasError: String? = ""
) {
    /**
     * Prints every constructor property in declaration order; hasError prints as "null" when null
     * and as nothing by default.
     */
    override fun toString(): String {
        return "HandshakeData(" +
            "handshakePinSize=$handshakePinSize, " +
            "stateHandShakeCode=$stateHandShakeCode, " +
            "code=$code, " +
            "listener=$listener, " +
            "textTitle=$textTitle, " +
            "textDescription=$textDescription, " +
            "textPlaceholder=$textPlaceholder, " +
            "hasError=$hasError" +
            ")"
    }
}
