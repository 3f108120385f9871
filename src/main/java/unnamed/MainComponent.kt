package unnamed

import com.valvavan.rennenia.ui.ValvavanApplication

/**
 * The application graph. DaggerMainComponent builds it from the application; the dependent
 * components (ComponentBuilder, DaggerFirebaseServiceInjector, ActivityComponentBuilderHolder,
 * DaggerViewModelComponent, DaggerAndroidInjectorComponent) read their objects through it, and the
 * registry graph takes its Dependencies from it.
 */
interface MainComponent : AppDependencies, AndroidInjectorComponent.ComponentBuilder, RegistryGraph.Dependencies {

    override val viewModelFactory: ViewModelFactory
    val firebaseChannelManager: FirebaseChannelManager
    val prefsManager: PrefsManager

    fun splitClient(): ExperimentProvider

    fun slotsManager(): SlotsManager

    fun inject(application: ValvavanApplication)
}
