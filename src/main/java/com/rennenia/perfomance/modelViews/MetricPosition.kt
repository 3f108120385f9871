/*
 * Enumerates seven fixed placements: four corners, plus left, right and bottom.
 */
package com.rennenia.perfomance.modelViews

enum class MetricPosition {
    TOP_RIGHT, TOP_LEFT, BOTTOM_RIGHT, BOTTOM_LEFT, LEFT, RIGHT, BOTTOM
}
