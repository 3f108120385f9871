/*
 * Maps the JSON keys timer, image, text, button and animation to nullable fields, so Gson leaves
 * any absent kind null.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class ScreenWidget(
    @SerializedName("timer")
    val timerWidget: TimerWidget?,
    @SerializedName("image")
    val imageWidget: ImageWidget?,
    @SerializedName("text")
    val textWidget: TextWidget?,
    @SerializedName("button")
    val buttonWidget: ButtonWidget?,
    @SerializedName("animation")
    val animationWidget: AnimationWidget?
)
