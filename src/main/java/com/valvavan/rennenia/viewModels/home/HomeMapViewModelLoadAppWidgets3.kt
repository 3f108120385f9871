package com.valvavan.rennenia.viewModels.home

private object HomeMapViewModelLoadAppWidgets3 : Function1<Throwable, Unit> {
    /**
     * Unlike most handlers here, no service error is shown.
     */
    public override fun invoke(it: Throwable) {
        // Errors are ignored
    }
}
