/*
 * Declares how a DispatchingAndroidInjector is obtained: a Factory builds the provider from a
 * Dependencies bundle of resource, preference and view-model objects.
 */
package unnamed

import dagger.android.DispatchingAndroidInjector

interface AndroidInjectorProvider {

    interface Dependencies {
        val resourceProvider: ResourceProvider
        val prefsManager: PrefsManager
        val viewModelFactory: ViewModelFactory
    }

    interface Factory {
        fun create(dependencies: Dependencies): AndroidInjectorProvider
    }

    fun getAndroidInjector(): DispatchingAndroidInjector<Any?>
}
