package com.valvavan.rennenia.services

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.valvavan.base.models.StartActivityModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * A job that lives as long as ApplicationProcessService: created and destroyed with it.
 */
abstract class BaseProcessModel(protected val context: Context) {

    protected val disposables = CompositeDisposable()

    /**
     * Screens the process asks to open. There is no activity to start them from, so each starts
     * from the process context as a new task, with the model's flags and extras.
     */
    protected val startActivityEvent: PublishSubject<StartActivityModel> = PublishSubject.create()

    /** Lives as long as the model: apart from [disposables], which a subclass may clear while it runs. */
    private val screens = CompositeDisposable()

    init {
        screens.add(startActivityEvent.subscribe { model ->
            val intent = Intent(context, model.activity).addFlags(model.flags or Intent.FLAG_ACTIVITY_NEW_TASK)
            model.bundleParams?.let { intent.putExtras(bundleOf(*it.toList().toTypedArray())) }
            context.startActivity(intent)
        })
    }

    abstract fun onCreate()

    open fun onDestroy() {
        disposables.clear()
        screens.clear()
    }
}
