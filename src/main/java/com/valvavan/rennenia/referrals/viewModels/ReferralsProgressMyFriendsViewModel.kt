/*
 * Fetches the user's invited referrals, wraps each one as a Friend, caches the full list and
 * publishes one filtered subset at a time as a FriendsState. getProgressMyFriends first publishes
 * an empty Registered state, stores the requested filter and starts the request. On success,
 * saveFriendsInformation replaces the cache and reapplies that filter. Later applyFilter calls
 * re-filter the cached list without a new request. The rewarded total is recomputed only by the
 * rewarded filter, so totalEarnings2 reflects the last time that filter ran. Loading state is
 * published separately as Loading, then Hidden.
 */
package com.valvavan.rennenia.referrals.viewModels

import androidx.lifecycle.LiveData
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.lifecycle.ConsumerLiveData
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.referrals.model.ShareChannel
import unnamed.CopiesProvider
import unnamed.Friend
import unnamed.CommonUiModel
import com.valvavan.rennenia.managers.user.ProfileManager
import unnamed.ReferralsRepository
import unnamed.ShareIntentFactory

class ReferralsProgressMyFriendsViewModel(
    private val referralController: ReferralsRepository,
    private val profileManager: ProfileManager,
    private val shareIntentsProvider: ShareIntentFactory,
    private val copiesProvider: CopiesProvider
) : GeneralViewModel() {

    /**
     * The subtype tells observers which filter produced the list it carries.
     */
    sealed class FriendsState {
        class Registered(val list: List<Friend>) : FriendsState()
        class Rewarded(val list: List<Friend>) : FriendsState()
        class Pending(val list: List<Friend>) : FriendsState()
    }

    private val loadingStateLiveData =
        ConsumerLiveData<CommonUiModel>()

    /**
     * A value of 1 selects rewarded, 2 selects pending, and any other value selects registered.
     */
    private var filterType: Int = 0

    private var totalEarnings: Double = 0.0

    private var filteredFriendsLiveData =
        PublishLiveData<FriendsState>()

    private var friends: List<Friend> = emptyList()

    /**
     * Always targets the WhatsApp number channel with only this friend's phone, and the subject
     * includes the current user's name.
     */
    fun buildShareIntent(friend: Friend) = copiesProvider.let { copies ->
        shareIntentsProvider.createShareIntent(
            copies.getFriendsShareSubject(profileManager.userName),
            copies.getShareText(),
            deeplink = copies.getShareUrl(),
            shareChannel = ShareChannel.WHATSAPP_NUMBER,
            phones = listOf(friend.phoneNumber)
        )
    }

    /**
     * Stores the type first so that data arriving later is filtered the same way.
     */
    fun applyFilter(filterType: Int) {
        this.filterType = filterType
        when (filterType) {
            1 -> filterRewarded()
            2 -> filterPending()
            else -> filterRegistered()
        }
    }

    private fun filterRegistered() {
        filteredFriendsLiveData.value =
            FriendsState.Registered(
                friends.filter {
                    it.isRegistered
                }
            )
    }

    private fun filterRewarded() {
        // Resetting here stops repeated rewarded filtering from adding the same earnings twice.
        totalEarnings = 0.0
        filteredFriendsLiveData.value =
            FriendsState.Rewarded(
                friends.filter {
                    // Sum up the earnings of the rewarded friends while filtering
                    if (it.isRewarded) {
                        // For example, rewarded friends earning 5.0 and 2.5, plus an unrewarded
                        // one earning 10.0, leave totalEarnings at 7.5.
                        totalEarnings += it.earnings

                        true
                    } else false
                }
            )
    }

    private fun filterPending() {
        filteredFriendsLiveData.value =
            FriendsState.Pending(
                friends.filter { it.isPending }
            )
    }

    private fun saveFriendsInformation(friends: List<Friend>) {
        this.friends = friends

        // Reapplies the last chosen filter so new data appears under the current tab.
        applyFilter(filterType)
    }

    fun getProgressMyFriends(filterType: Int) {
        // Observers first see an empty Registered state, even when filterType is 1 or 2, until the
        // data arrives.
        filteredFriendsLiveData.value =
            FriendsState.Registered(emptyList())
        this.filterType = filterType

        disposables.add(
            referralController.getInvitedReferrals()
                .map { items ->
                    val result = mutableListOf<Friend>()

                    // Creates one Friend per invited referral, in the order received.
                    for (invitedFriend in items) {
                        result.add(Friend(invitedFriend))
                    }

                    return@map result
                }
                .doOnSubscribe { loadingStateLiveData.value = CommonUiModel.Loading }
                .doFinally { loadingStateLiveData.value = CommonUiModel.Hidden }
                .subscribe(
                    { friendList ->
                        saveFriendsInformation(friendList)
                    },
                    { error ->
                        showServiceError(error)
                    }
                )
        )
    }

    val loadingState3: LiveData<CommonUiModel>
        get() = loadingStateLiveData
    /**
     * Stays 0.0 until the rewarded filter has run at least once.
     */
    val totalEarnings2: Double
        get() = totalEarnings
    val filteredFriends: LiveData<FriendsState>
        get() = filteredFriendsLiveData
}
