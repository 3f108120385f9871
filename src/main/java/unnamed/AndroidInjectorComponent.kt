package unnamed

import dagger.android.DispatchingAndroidInjector

interface AndroidInjectorComponent {

    fun inject(earningsFragment: EarningsFragment)

    fun androidInjector(): DispatchingAndroidInjector<Any>

    /**
     * Built from a ComponentBuilder, whose build returns a ViewModelFactory.
     */
    interface ComponentFactory {
        fun create(componentBuilder: ComponentBuilder): AndroidInjectorComponent
    }

    interface ComponentBuilder {
        fun build(): ViewModelFactory
    }
}
