package unnamed

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

abstract class InjectableActivity : BaseActivity(), HasAndroidInjector {
    @Inject
    lateinit var valvavanViewModelFactory: ViewModelFactory

    @Inject
    lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Gives dagger.android this dispatching injector for children that ask for injection.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return activityDispatchingAndroidInjector
    }
}
