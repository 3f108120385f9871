package com.valvavan.rennenia.services

import android.content.Context
import io.reactivex.disposables.CompositeDisposable

/**
 * A job that lives as long as ApplicationProcessService: created and destroyed with it.
 */
abstract class BaseProcessModel(protected val context: Context) {

    protected val disposables = CompositeDisposable()

    abstract fun onCreate()

    open fun onDestroy() {
        disposables.clear()
    }
}
