package com.rennenia.earnings.ui.finances

/**
 * Tipos de período de corte.
 */
enum class CutOffPeriod {
    /**
     * Renaming a constant changes the string that name() returns and valueOf() accepts.
     */
    TODAY, CURRENT, CUSTOM, DAILY_FREQUENCY
}
