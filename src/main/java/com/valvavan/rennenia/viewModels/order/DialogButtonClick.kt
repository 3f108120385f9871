/*
 * Click handler that captures a code, a count, a message and two button texts when built, then
 * passes them to onNewConfirmationAccepted; the View is ignored.
 */
package com.valvavan.rennenia.viewModels.order

import android.view.View

private class DialogButtonClick(
    private val model: ChangeOrderStateViewModel,
    private val code: String,
    private val count: Int,
    private val message: String,
    private val primaryText: String,
    private val secondaryText: String
) : (View) -> Unit {
    override fun invoke(view: View) {
        model.onNewConfirmationAccepted(code, count, message, primaryText, secondaryText)
    }
}
