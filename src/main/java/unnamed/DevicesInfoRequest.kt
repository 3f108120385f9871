/*
 * Wraps the services call that sends a DevicesInformation body in a Completable, passing it
 * through the inherited prepareCompletable with an optional scheduler.
 */
package unnamed

import com.evdator.registry.network.models.DevicesInformation
import io.reactivex.Completable
import io.reactivex.Scheduler

class DevicesInfoRequest(
    private val services: Services
) : BaseRepository() {

    fun buildRequest(body: DevicesInformation, request: Scheduler? = null): Completable {
        return prepareCompletable(
            services.sendDevicesInformation(body),
            request
        )
    }
}
