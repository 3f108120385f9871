/*
 * Holds the display settings for a locally raised notification view; every field except icon has a
 * default, so callers set only what differs.
 */
package com.valvavan.base.models

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * isVersion2 is true only when a non-empty title is given, because a null title is treated as
 * empty. Passing isVersion2 explicitly overrides this.
 */
data class BaseNotificationLocalModel(
    val viewId: Int = 10001,
    val message: CharSequence = "",
    @DrawableRes val icon: Int,
    @ColorInt val tintColor: Int = Color.TRANSPARENT,
    val swipeDismissDirection: SwipeDismissDirection? = null,
    val title: CharSequence? = null,
    val isVersion2: Boolean = (title ?: "") != "",
    val lifeTime: Long? = null,
    @ColorInt val messageStyle: Int? = null,
    @ColorInt val backgroundColor: Int? = null,
    val slimVersion: Boolean = false
)
