package unnamed

import com.valvavan.rennenia.network.models.profile.ActivateResponse
import io.reactivex.Scheduler
import io.reactivex.Single

/** Connects and disconnects the courier, so that orders are offered or not. */
interface ActivationApi {
    fun activateUser(userId: Int, callback: Scheduler? = null): Single<ActivateResponse>

    fun deactivateUser(userId: Int, callback: Scheduler? = null): Single<ActivateResponse>
}
