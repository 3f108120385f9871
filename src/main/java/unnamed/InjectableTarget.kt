package unnamed

import android.Manifest
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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

    private val permissionResults = MutableLiveData<Boolean>()

    /**
     * Registered with the fragment, so it must stay a property (created before the fragment is).
     */
    private val readContactsPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            permissionResults.value = granted
        }

    /**
     * Asks for READ_CONTACTS; the answer (true when already granted) arrives on permissionRequests.
     */
    fun requestReadContactsPermission() {
        readContactsPermission.launch(Manifest.permission.READ_CONTACTS)
    }

    fun permissionRequests(): LiveData<Boolean>? = permissionResults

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
     * The arguments the screen was opened with; empty when it got none.
     */
    fun screenArguments(): Bundle = arguments ?: Bundle()

    /**
     * Leaves this screen for the host's back destination.
     */
    fun closeScreen() {
        (activity as? ReferralsActivity)?.navigateBack()
    }

    /**
     * Replaces the referrals flow with its error screen.
     */
    fun showError(title: String, message: String) {
        (activity as? ReferralsActivity)?.startErrorScreen(title, message)
    }
}
