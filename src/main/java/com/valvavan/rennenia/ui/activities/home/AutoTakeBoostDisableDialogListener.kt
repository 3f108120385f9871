/*
 * A no-op dialog callback: invoking it with any DialogInterface does nothing.
 */
package com.valvavan.rennenia.ui.activities.home

import android.content.DialogInterface

private object AutoTakeBoostDisableDialogListener : (DialogInterface) -> Unit {

    override fun invoke(dialogInterface: DialogInterface) = Unit
}
