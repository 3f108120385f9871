/*
 * Error callback that discards every Throwable it receives, so a failure has no effect.
 */
package com.valvavan.rennenia.viewModels.home

private object HomeMapViewModelAppWidgetsErrorIgnored : Function1<Throwable, Unit> {
    public override fun invoke(it: Throwable) {
        // Errors are ignored
    }
}
