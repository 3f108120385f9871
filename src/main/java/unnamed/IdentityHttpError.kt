package unnamed

data class IdentityHttpError(
        @JsonFieldName(
                "message"
        ) val message: String?,
        @JsonFieldName(
                "code"
        ) val errorCode: Any?
) {
    /**
     * Declared in the body, so the data-class equals, hashCode, copy and toString ignore it.
     */
    var details: String = ""
}
