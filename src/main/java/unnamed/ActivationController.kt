package unnamed

import com.rennenia.firebase.controllers.RealtimeController
import com.valvavan.rennenia.controllers.user.BaseActivationController
import java.util.Locale

/**
 * The courier's activation: its realtime state lives under the stored country code and the user
 * id.
 */
class ActivationController(
    activationApi: ActivationApi,
    prefsManager: PrefsManager,
    realtimeController: RealtimeController
) : BaseActivationController(activationApi, prefsManager, realtimeController) {

    override fun getUserStatePath(userId: Int): String =
        "storekeepers/${prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(Locale.getDefault())}/$userId"
}
