package unnamed

import android.os.Bundle
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.referrals.model.ShareChannel

/**
 * The SMS invite screen: the share subject and text it shows, and the SMS to the phones passed in
 * its arguments (string array "phones"; none gives an SMS with no recipient).
 */
class ReferralsSMSHandlerViewModel(
    private val copiesProvider: CopiesProvider,
    private val shareIntentsProvider: ShareIntentFactory,
    profileManager: ProfileManager
) : GeneralViewModel() {

    val title: String = copiesProvider.getFriendsShareSubject(profileManager.userName)

    val message: String = copiesProvider.getShareText()

    private var phones: List<String> = emptyList()

    fun setup(arguments: Bundle) {
        phones = arguments.getStringArray(PHONES)?.toList().orEmpty()
    }

    fun buildSmsIntent(): ShareLauncher =
        shareIntentsProvider.createShareIntent(title, message, copiesProvider.getShareUrl(), ShareChannel.SMS, phones)

    companion object {
        const val PHONES = "phones"
    }
}
