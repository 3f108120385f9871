package com.valvavan.rennenia.utils

import com.alvotia.AlvotiaTrial
import com.rennenia.environment.FlavorProduct
import unnamed.EnvironmentConfig

/**
 * Runs the block only in the storekeeper product, the one whose application initializes the
 * Alvotia SDK.
 */
inline fun runIfAlvotiaEnabled(block: () -> Unit) {
    if (EnvironmentConfig.flavorProduct == FlavorProduct.STOREKEEPER) {
        block()
    }
}

/** Sends an analytics event to Alvotia as a custom event of the given account. */
fun trackAlvotiaEvent(name: String, accountId: String, params: Map<String, String>) = runIfAlvotiaEnabled {
    AlvotiaTrial.trackEvent(accountId, name, params)
}
