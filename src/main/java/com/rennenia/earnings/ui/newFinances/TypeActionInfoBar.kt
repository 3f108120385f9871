/*
 * Lists the kinds of action an info bar can represent.
 */
package com.rennenia.earnings.ui.newFinances

enum class TypeActionInfoBar {
    EARNINGS, DEBT, BALANCE, DEBT_COURT
}
