/*
 * Fluent setters for TextModelWidget: each one mutates the receiver through apply and returns that
 * same instance, so calls chain, and a later call overwrites an earlier one on the same field. The
 * margin and per-side padding helpers change fields of spacing objects already held by the widget.
 */
@file:JvmName("WidgetTextWithStyleKt")

package com.valvavan.components.widgets

import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.TextModelWidget
import unnamed.TextSize

fun TextModelWidget.small() = apply { fontSize = TextSize.SMALL }

fun TextModelWidget.micro() = apply { fontSize = TextSize.MICRO }

/**
 * This installs a new SpacingSimpleTextView, so call it before paddingTop, paddingBottom or
 * paddingStart in a chain; otherwise the per-side values set earlier are lost.
 */
fun TextModelWidget.padding(value: Int) = apply { padding = SpacingSimpleTextView(value) }

fun TextModelWidget.paddingBottom(value: Int) = apply { padding.spacingBottom = value }

fun TextModelWidget.paddingTop(value: Int) = apply { padding.spacingTop = value }

fun TextModelWidget.paddingStart(value: Int) = apply { padding.spacingLeft = value }

fun TextModelWidget.marginLeft(value: Int) = apply { margin.spacingLeft = value }

fun TextModelWidget.marginTop(value: Int) = apply { margin.spacingTop = value }

fun TextModelWidget.marginBottom(value: Int) = apply { margin.spacingBottom = value }

fun TextModelWidget.marginRight(value: Int) = apply { margin.spacingRight = value }

fun TextModelWidget.background(@ColorInt value: Int) = apply { backgroundColor = value }

/**
 * These two helpers only switch the flags to true.
 */
fun TextModelWidget.visible() = apply { isVisible = true }

fun TextModelWidget.enabled() = apply { isEnabled = true }

/**
 * Sets the height to the LayoutParams WRAP_CONTENT constant rather than a pixel size.
 */
fun TextModelWidget.wrapHeight() = apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
