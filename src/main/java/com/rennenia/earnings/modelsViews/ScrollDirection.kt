/*
 * Each direction carries a step of -1 or +1, so adding the step to an index moves one position
 * that way.
 */
package com.rennenia.earnings.modelsViews

enum class ScrollDirection(val step: Int) {
    LEFT(-1),
    RIGHT(1)
}
