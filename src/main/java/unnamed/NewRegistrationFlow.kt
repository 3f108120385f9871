package unnamed

/**
 * canShow defaults to false when the object is constructed without it.
 */
data class NewRegistrationFlow(
	@field:zp9("can_show") val canShow: Boolean = false
)
