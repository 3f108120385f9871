/*
 * Five head directions, each paired with a lowercase text label.
 */
package com.valvavan.camera.mlKit.constants

enum class HeadMovement(val label: String) {
    RIGHT("right"),
    LEFT("left"),
    UP("up"),
    DOWN("down"),
    CENTER("center")
}
