package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.valvavan.base.ui.ValvavanBaseActivity
import com.valvavan.rennenia.referrals.ui.activities.ReferralsActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Base of the referrals fragments: injected by the host's Android injector when attached, with
 * the view model factory, the screen title and the host's loading and error screens.
 */
abstract class InjectableTarget : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    fun viewModelFactory(): ViewModelFactory = viewModelFactory

    /**
     * The screen's default title; a title set later (setTitle) replaces it.
     */
    fun setScreenName(name: String) {
        setTitle(name)
    }

    fun setScreenTitle(title: String) {
        setTitle(title)
    }

    fun setTitle(title: CharSequence) {
        activity?.title = title
    }

    fun setTitle(titleRes: Int) {
        activity?.setTitle(titleRes)
    }

    fun setSubtitle(subtitleRes: Int) {
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = getString(subtitleRes)
    }

    fun setSubtitle(subtitle: CharSequence) {
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = subtitle
    }

    open fun showLoading(loading: Boolean) {
        (activity as? ValvavanBaseActivity)?.showLoading(loading)
    }

    /**
     * Replaces the referrals flow with its error screen.
     */
    fun showError(title: String, message: String) {
        (activity as? ReferralsActivity)?.startErrorScreen(title, message)
    }
}
