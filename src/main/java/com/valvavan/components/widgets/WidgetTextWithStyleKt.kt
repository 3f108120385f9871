@file:JvmName("WidgetTextWithStyleKt")

package com.valvavan.components.widgets

import androidx.annotation.ColorInt
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.TextModelWidget
import unnamed.TextSize

/**
 * apply returns the same receiver, so these setters chain.
 */
fun TextModelWidget.small() = apply { fontSize = TextSize.SMALL }

fun TextModelWidget.micro() = apply { fontSize = TextSize.MICRO }

/**
 * This replaces the whole padding object. Calling paddingBottom before padding loses the bottom
 * value.
 */
fun TextModelWidget.padding(value: Int) = apply { padding = SpacingSimpleTextView(value) }

fun TextModelWidget.paddingBottom(value: Int) = apply { padding.setSpacingBottom(value) }

/**
 * The margin setters change the existing margin object rather than replacing it.
 */
fun TextModelWidget.marginLeft(value: Int) = apply { margin.setSpacingLeft(value) }

fun TextModelWidget.marginTop(value: Int) = apply { margin.setSpacingTop(value) }

fun TextModelWidget.marginBottom(value: Int) = apply { margin.setSpacingBottom(value) }

fun TextModelWidget.marginRight(value: Int) = apply { margin.setSpacingRight(value) }

fun TextModelWidget.background(@ColorInt value: Int) = apply { backgroundColor = value }
