/*
 * Gson model whose can_show field maps to canShow, which defaults to false.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class NewRegistrationFlow(
	@field:SerializedName("can_show") val canShow: Boolean = false
)
