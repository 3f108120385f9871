/*
 * Gson-mapped config holding one enable flag, which defaults to false.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SlotWhiteList(
    @SerializedName("enable") val enable: Boolean = false)
