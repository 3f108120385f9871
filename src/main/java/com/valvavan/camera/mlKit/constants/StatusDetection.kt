/*
 * Three detection statuses: enabled, disabled, or neither set.
 */
package com.valvavan.camera.mlKit.constants

enum class StatusDetection {
    ENABLED,
    DISABLED,
    NONE
}
