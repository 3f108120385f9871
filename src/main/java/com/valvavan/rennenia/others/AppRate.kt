/*
 * Shows a rating prompt whose accept button opens the app's store listing, and reports the user's
 * choice through a callback; the store intent is built from the package name and tries the store
 * link first, falling back to the web page only when no activity handles it.
 */
package com.valvavan.rennenia.others

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import unnamed.newConfirmationDialog
import com.valvavan.storekeeper.R

fun rateApp() {
    openPlayStore()
}

fun getAppRateDialog(action: (Boolean) -> Unit): NewConfirmationDialog = newConfirmationDialog {
    setTitleRes(R.string.app_name)
    setSubTitleRes(R.string.app_rate_text)
    setPrimaryButtonTextRes(R.string.app_rate_accept)
    setSecondaryButtonTextRes(R.string.app_rate_no_thank)
    // Accept opens the store first and then reports true, while the secondary button only reports
    // false.
    setOnPrimaryButtonClicked {
        rateApp()
        action(true)
    }
    setOnSecondaryButtonClicked {
        action(false)
    }
    setCancellable(false)
}

private fun openPlayStore() {
    ValvavanApplication.instance.applicationContext.let { context ->
        // Drop the debug suffix so the published package is opened
        context.packageName.replace(".debug", "").let { packageName ->
            val uri = Uri.parse(context.getString(R.string.google_play_rate_app, packageName))
            // The application context is not an activity, so the view intent needs
            // FLAG_ACTIVITY_NEW_TASK to be started from it.
            val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app handles the store link: fall back to the web page
                intent.data = Uri.parse(context.getString(R.string.web_rate_app, packageName))
                context.startActivity(intent)
            }
        }
    }
}
