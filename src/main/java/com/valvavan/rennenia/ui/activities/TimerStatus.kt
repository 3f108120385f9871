/*
 * Off, started and completed states of a timer.
 */
package com.valvavan.rennenia.ui.activities

enum class TimerStatus {
    OFF, STARTED, COMPLETED
}
