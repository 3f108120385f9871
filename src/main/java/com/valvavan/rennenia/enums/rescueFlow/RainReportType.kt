/*
 * Grades rain reports in three levels with snake_case string values.
 */
package com.valvavan.rennenia.enums.rescueFlow

enum class RainReportType(val value: String) {
    LIGHT_RAIN("light_rain"),
    MODERATE_RAIN("moderate_rain"),
    STRONG_RAIN("strong_rain")
}
