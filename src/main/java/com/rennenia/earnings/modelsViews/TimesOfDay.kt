/*
 * Pairs each time-of-day value with a lowercase text label.
 */
package com.rennenia.earnings.modelsViews

enum class TimesOfDay(val label: String) {
    MORNING("morning"),
    MIDDAY("midday"),
    AFTERNOON("afternoon"),
    NIGHT("night"),
    OTHER("other")
}
