/*
 * Orientation names with codes 0 and 1, the numbers LinearLayout uses for its orientation
 * constants.
 */
package com.valvavan.components.dao

enum class WidgetOrientation (val key: String, val value: Int){
    HORIZONTAL("HORIZONTAL", 0),
    VERTICAL("VERTICAL", 1)
}
