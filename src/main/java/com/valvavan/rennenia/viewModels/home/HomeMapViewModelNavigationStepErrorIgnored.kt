/*
 * Discards every navigation-step Throwable; nothing is logged, rethrown or shown.
 */
package com.valvavan.rennenia.viewModels.home

private object HomeMapViewModelNavigationStepErrorIgnored : Function1<Throwable, Unit> {
    public override fun invoke(it: Throwable) {
        // Errors are ignored
    }
}
