package com.rennenia.earnings.ui.finances

/**
 * Tipos de pestaña de finanzas: ganancias o deudas.
 */
enum class FinanceTabType {
    /**
     * Renaming a constant changes the string that name() returns and valueOf() accepts.
     */
    EARNINGS, DEBTS
}
