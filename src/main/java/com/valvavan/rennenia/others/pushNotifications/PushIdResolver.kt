package com.valvavan.rennenia.others.pushNotifications

import unnamed.DefaultPushBasicInfo

/**
 * Finds the sound a push plays: the raw resource named after its sound, or 0 when the app has no
 * such sound.
 */
object PushIdResolver {
    fun resolveId(info: DefaultPushBasicInfo): Int {
        val context = info.resourceProvider.context
        return context.resources.getIdentifier(info.soundName, "raw", context.packageName)
    }
}
