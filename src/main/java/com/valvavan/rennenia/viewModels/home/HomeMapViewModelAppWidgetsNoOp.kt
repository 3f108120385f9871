package com.valvavan.rennenia.viewModels.home

/**
 * Callback for successful app widgets loading.
 * Does nothing with the result.
 */
private object HomeMapViewModelAppWidgetsNoOp : Function1<List<Map<String, Any?>>, Unit> {
    /**
     * Each widget is a map with string keys and nullable values.
     */
    override fun invoke(appWidgets: List<Map<String, Any?>>) {
    }
}
