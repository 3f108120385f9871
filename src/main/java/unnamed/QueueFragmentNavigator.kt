/*
 * Asks the view model to show StartInQueueFragment by posting an AddFragmentModel to
 * addFragmentRequestSource. The request is posted only for a profile that is in the queue and not
 * activated, and only while the userVisualizedInQueueKey preference is false.
 */
package unnamed

import com.valvavan.base.models.AddFragmentModel
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.ui.fragments.home.StartInQueueFragment
import com.valvavan.rennenia.viewModels.AndroidViewModel

class QueueFragmentNavigator(
    private val profileManager: ProfileManager,
    private val prefsManager: PrefsManager
) {

    fun showStartInQueue(viewModel: AndroidViewModel) {
        // All three conditions must hold. Otherwise nothing is posted and the current screen stays
        // as it is.
        if (profileManager.isInQueue() && profileManager.isUserActivated().not() && isQueueSuppressed().not()) {
            viewModel.addFragmentRequestSource.value = buildStartInQueueModel()
        }
    }

    private fun buildStartInQueueModel() =
        AddFragmentModel(StartInQueueFragment::class.java)

    private fun isQueueSuppressed() =
        prefsManager.getBoolean(UserPreferenceKeys.userVisualizedInQueueKey)
}
