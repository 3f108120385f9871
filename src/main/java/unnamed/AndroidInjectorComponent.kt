/*
 * Declares an injection component that injects an EarningsFragment and exposes a dispatching
 * Android injector. It is created through ComponentFactory from a ComponentBuilder.
 */
package unnamed

import dagger.android.DispatchingAndroidInjector

interface AndroidInjectorComponent {

    fun inject(earningsFragment: EarningsFragment)

    fun androidInjector(): DispatchingAndroidInjector<Any>

    /**
     * Built from a ComponentBuilder, which supplies the ViewModelFactory.
     */
    interface ComponentFactory {
        fun create(componentBuilder: ComponentBuilder): AndroidInjectorComponent
    }

    interface ComponentBuilder {
        val viewModelFactory: ViewModelFactory
    }
}
