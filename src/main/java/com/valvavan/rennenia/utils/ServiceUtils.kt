/*
 * Starts and stops Android services by class. A start is skipped when ActivityManager already
 * lists a service of that class, and a stop is skipped when it does not. Every intent is built
 * from ValvavanApplication.instance's application context, so that instance must exist before any
 * helper runs. The ApplicationProcessService start goes through ServiceLauncher.launch, and its
 * stop calls ServiceLauncher.cancel before stopping the service.
 */
package com.valvavan.rennenia.utils

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import com.valvavan.rennenia.services.ApplicationProcessService
import com.valvavan.rennenia.ui.ValvavanApplication
import unnamed.ServiceLauncher

internal fun isServiceRunning(serviceClass: Class<out Service>): Boolean {
    val manager = ValvavanApplication.instance
        .applicationContext
        .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val name = serviceClass.name

    // Services are matched by fully qualified class name only, so the first running entry with
    // that name returns true and an empty list gives false.
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (name == service.service.className) {
            return true
        }
    }
    return false
}

internal fun <T : Service> startService(serviceClass: Class<T>) {
    // The running check keeps a second start intent from going out while the service is already
    // listed.
    if (!isServiceRunning(serviceClass)) {
        val context = ValvavanApplication.instance.applicationContext
        // Android O and later need a foreground service start
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(Intent(ValvavanApplication.instance.applicationContext, serviceClass))
        } else {
            context.startService(Intent(ValvavanApplication.instance.applicationContext, serviceClass))
        }
    }
}

fun startStorekeeperService(source: String) {
    ServiceLauncher.launch { startService(ApplicationProcessService::class.java) }
}

internal fun <T : Service> stopService(serviceClass: Class<T>) {
    val context = ValvavanApplication.instance.applicationContext
    if (isServiceRunning(serviceClass)) {
        context.stopService(Intent(context, serviceClass))
    }
}

internal fun stopApplicationProcessService() {
    ServiceLauncher.cancel()
    stopService(ApplicationProcessService::class.java)
}
