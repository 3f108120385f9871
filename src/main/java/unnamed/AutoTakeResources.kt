package unnamed

import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase

/** What the auto-take toggle works with: the courier's profile, its analytics, tutorials, texts and remote flags. */
class AutoTakeResources(
    val profile: CourierProfileViewModel,
    val profileManager: ProfileManager,
    val analytics: AutoTakeAnalytics,
    val training: MustShowTutorialUseCase,
    val resources: ResourceProvider
) {
    val remoteConfig: RemoteConfig get() = RemoteConfig
}
