/*
 * Gson model of a help-center widget carrying text, a button label, a type and a link.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class AnimationWidget(
    @SerializedName("text")val text:String,
    @SerializedName("button_text")val buttonText: String,
    @SerializedName("type")val type:String,
    @SerializedName("link")val link: String,
    @SerializedName("name")override val name: String?,
    @SerializedName("hidden")override val hidden: Boolean?
) : Widgetable{
    /**
     * Exact, case-sensitive match; "Lottie" or any other value gives false.
     */
    val isLottieType: Boolean get() = type == "lottie"
}
