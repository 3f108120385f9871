package com.valvavan.rennenia.network.models.helpCenter

import unnamed.zp9

data class AnimationWidget(
    @zp9("text")val text:String,
    @zp9("button_text")val buttonText: String,
    @zp9("type")val type:String,
    @zp9("link")val link: String,
    @zp9("name")override val name: String?,
    @zp9("hidden")override val hidden: Boolean?
) : Widgetable{
    /**
     * Exact, case-sensitive match, so a type such as "Lottie" yields false.
     */
    val isLottieType: Boolean get() = type == "lottie"
}
