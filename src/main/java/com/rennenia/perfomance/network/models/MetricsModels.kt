/*
 * Declares top-level compile-time constants: one integer and two strings.
 */
package com.rennenia.perfomance.network.models

const val MAX_DANGER_LIMIT = 3
const val LEVEL_ACCEPTANCE_DIAMANTE = "diamante"
const val METRICS_LEVEL_SCREEN = "level_screen"
