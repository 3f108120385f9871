package unnamed

import com.valvavan.rennenia.managers.user.ProfileManager

/**
 * The courier as the daily-payment screen sees it; each call reads the current profile. The code
 * is the courier's city id, which the daily-payment requests carry.
 */
class ProfileUserManager(private val profileManager: ProfileManager) {
    val id: Int get() = profileManager.id

    fun getStorekeeperCode(): Int = profileManager.cityAddressId

    fun getStorekeeperLevel(): String = profileManager.getLevelName()

    fun getStorekeeperName(): String = profileManager.userName

    fun getStorekeeperImage(): String = profileManager.profile?.profilePic.orEmpty()
}
