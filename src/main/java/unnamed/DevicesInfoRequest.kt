package unnamed

import com.evdator.registry.network.models.DevicesInformation

class DevicesInfoRequest(
    private val services: Services
) : BaseRepository() {

    /**
     * The optional request is passed unchanged to buildCompletable.
     */
    fun buildRequest(body: DevicesInformation, request: KitRequest? = null): ApiCompletable {
        return buildCompletable(
            services.sendDevicesInformation(body),
            request
        )
    }
}
