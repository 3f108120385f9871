/*
 * Turns an incoming deep link into a UI action. The goto query parameter picks a DeepLink entry,
 * whose resolver yields an activity model, a dialog, a phone number or something else, and each
 * outcome goes to its matching state or call. A link with no matching entry opens the home map
 * model instead.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.enums.DeepLink
import com.valvavan.rennenia.lifecycle.ConsumerLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.ui.dialogs.BaseBindingDialogFragment
import com.valvavan.rennenia.viewModels.AndroidViewModel

class DeepLinkViewModel(
    val profileManager: ProfileManager,
    val analyticsManager: CourierAnalyticsManager,
    val userRegistryManager: RegistrationSession
) : AndroidViewModel() {

    private fun startDeepLinkActivity(model: StartActivityModel, uri: Uri? = null) {
        handleCreateWorkflow()

        with(model) {
            uri?.run {
                // A missing parameter reads as false, so by default the activity starts in a new,
                // cleared task. Only a value equal to true ignoring case, e.g.
                // open_in_the_same_task=TRUE, keeps the current task.
                val openInSameTask: Boolean = getQueryParameter(
                    "open_in_the_same_task"
                ).toBoolean()
                if (!openInSameTask) {
                    setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                addParam("deeplink_key", this)
            }
        }
        // Posted last, after the flags and the link are set on the model.
        startActivityState.value = model
    }


    /** The link has been resolved: the loading shown while it was read ends before its flow starts. */
    private fun handleCreateWorkflow() = hideLoading()

    fun handleDeepLink(uri: Uri?) {
        val key = uri?.getQueryParameter("goto")
        val item = DeepLink.values().firstOrNull { it.goToId == key }
        item?.let {
            when (val result = it.resolver.invoke(uri!!, this)) {
                is StartActivityModel -> startDeepLinkActivity(result, uri)
                is BaseBindingDialogFragment<*> -> (dialogFragmentsSource as ConsumerLiveData<Any>).value = result
                is String -> dialPhone(result)
                else -> handleCreateWorkflow()
            }
        } ?: startDeepLinkActivity(homeMapModel())
    }

}
