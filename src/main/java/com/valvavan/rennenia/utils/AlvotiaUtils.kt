package com.valvavan.rennenia.utils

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
