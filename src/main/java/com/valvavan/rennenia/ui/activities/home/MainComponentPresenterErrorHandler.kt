/*
 * Singleton error callback that only prints the stack trace of each throwable it receives.
 */
package com.valvavan.rennenia.ui.activities.home

internal object MainComponentPresenterErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
    }
}
