package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valvavan.rennenia.lifecycle.ConsumerLiveData
import javax.inject.Inject

/**
 * State of the referrals activity shared by its screens: where the flow was opened from, whether
 * contacts sync is on, the contacts permission answer, loading, and the common actions (loading,
 * error screen) the activity shows.
 */
class ReferralsViewModel @Inject constructor() : ViewModel() {

    var source: String? = null
        private set

    private var referralSyncEnabled = false

    val contactsPermissionGranted = MutableLiveData<Boolean>()

    val loadingLiveData = MutableLiveData<Boolean>()

    private val commonActions = ConsumerLiveData<CommonUiModel>()

    fun setSource(source: String?) {
        this.source = source
    }

    fun setReferralSyncEnabled(enabled: Boolean) {
        referralSyncEnabled = enabled
    }

    fun isReferralSyncEnabled(): Boolean = referralSyncEnabled

    fun setContactsPermissionGranted(granted: Boolean) {
        contactsPermissionGranted.value = granted
    }

    fun getCommonActions(): LiveData<CommonUiModel> = commonActions
}
