package com.rennenia.slots.models

/**
 * Types of filters for the list of slots.
 */
enum class FiltersTypeList { MORNING, NOON, AFTERNOON, NIGHT, EARLY, AVAILABLE }
