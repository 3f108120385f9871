package com.valvavan.components.dao

/**
 * Where a widget's content sits; getGravityView maps each to its Android Gravity flag, and
 * server values are read by name.
 */
enum class WidgetGravity {
    LEFT, CENTER_HORIZONTAL, CENTER_VERTICAL, RIGHT, TOP, BOTTOM, CENTER
}
