/*
 * Base fragment that gives subclasses shared helpers: a full-screen loading overlay, dialogs shown
 * without duplicates, snackbar and toast messages, and a view cache keyed by Int. onCreate builds
 * a Dagger component from the application context and injects this fragment. The overlay is
 * created on the first setLoading call and added to the activity's content rather than to this
 * fragment's view. onDestroyView empties viewCache, so cached views do not outlive the layout they
 * came from.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar

open class BaseFragment : Fragment() {

    /**
     * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var loadingView: LoadingOverlay? = null
    val viewCache = mutableMapOf<Int, View?>()

    private fun showSnackbar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Creates the overlay only once, so repeated setLoading calls reuse it instead of stacking
     * overlays.
     */
    private fun initLoading() {
        if (loadingView == null) {
            val activity = requireActivity()
            loadingView = LoadingOverlay(activity)
            activity.addContentView(
                loadingView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    protected fun showDialog(dialog: DialogFragment) {
        // The dialog's class name is its tag, so while one dialog of a class is added, another of
        // the same class is ignored.
        val df = childFragmentManager.findFragmentByTag(dialog.javaClass.name)
        if (!requireActivity().isFinishing && (df == null || !df.isAdded)) {
            dialog.show(childFragmentManager, dialog.javaClass.name)
        }
    }

    open fun setLoading(isLoading: Boolean) {
        initLoading()
        if (isLoading) {
            loadingView?.show()
        } else {
            loadingView?.hide()
        }
    }

    /**
     * A String is shown as it is, and an Int is read as a string resource id; any other type shows
     * nothing.
     */
    protected fun <T : Any> showMessage(view: View, message: T) {
        if (message is String) {
            showSnackbar(view, message)
        } else if (message is Int) {
            showSnackbar(view, getString(message))
        }
    }


    protected fun showToast(message: String) {
        ToastHelper.showToast(requireActivity().applicationContext, message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = DaggerIdentityLivenessComponent.builder().context(
                requireActivity().applicationContext
        ).build()
        appComponent.inject(this)
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
