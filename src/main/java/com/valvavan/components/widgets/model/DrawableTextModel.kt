package com.valvavan.components.widgets.model

/**
 * The compound drawables of a widget's text, as resource ids: a drawable per side, their tint
 * (colour), their size (dimens; squareSizeRes for a side left unset), the right drawable's rotation
 * in degrees and the drawable padding (dimen). EditText.setCompoundDrawables applies it.
 */
data class DrawableTextModel(
    var drawableLeft: Int? = null,
    var drawableTop: Int? = null,
    var drawableRight: Int? = null,
    var drawableBottom: Int? = null,
    var tintColorRes: Int? = null,
    var widthRes: Int? = null,
    var heightRes: Int? = null,
    var squareSizeRes: Int? = null,
    var rotationDegree: Int = 0,
    var compoundDrawablePaddingRes: Int? = null,
)
