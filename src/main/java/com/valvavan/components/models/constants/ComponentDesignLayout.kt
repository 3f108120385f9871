/*
 * Component design layouts; DEFAULT is the only value defined.
 */
package com.valvavan.components.models.constants

enum class ComponentDesignLayout {
    DEFAULT,
}
