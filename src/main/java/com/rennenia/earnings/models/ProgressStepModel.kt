/*
 * Holds one progress step's position, top and bottom labels, completion flag and icon value.
 */
package com.rennenia.earnings.models

data class ProgressStepModel(
    val position: Int,
    val bottomLabel: String = "",
    val topLabel: String = "",
    val isCompleted: Boolean = false,
    val backgroundProgressIcon: Int
)
