/*
 * Abstract IntentService base that keeps a CompositeDisposable for subclasses and disposes of it
 * when the service is destroyed.
 */
package com.valvavan.rennenia.services;

import android.app.IntentService;

import com.valvavan.rennenia.ui.ValvavanApplication;

import unnamed.DaggerFirebaseServiceInjector;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.FirebaseServiceInjector;

public abstract class BaseIntentService extends IntentService {

    /**
     * Subclasses add their subscriptions here; once onDestroy has disposed of it, anything added
     * later is disposed at once.
     */
    protected CompositeDisposable subscription = new CompositeDisposable();
    /**
     * Every call builds a new injector from the application's app component.
     * ValvavanApplication.getInstance() must already be set.
     */
    protected FirebaseServiceInjector getComponent() {
        return DaggerFirebaseServiceInjector.builder().appComponent(ValvavanApplication.getInstance().getAppComponent()).build();
    }

    public BaseIntentService(String name) {
        super(name);
    }

    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy, so the subscriptions end before the base class runs its
        // own teardown.
        subscription.dispose();
        super.onDestroy();
    }
}
