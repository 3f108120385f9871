/*
 * Names three filter states: disabled, no filters applied, or filters applied.
 */
package com.rennenia.earnings.modelsViews

enum class FilterState{
    DISABLED,
    NO_FILTERS_APPLIED,
    FILTERS_APPLIED
}
