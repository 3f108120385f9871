package unnamed

import com.valvavan.rennenia.network.models.KitInformation
import retrofit2.http.GET

interface KitInformationApi {
    /**
     * Relative path, resolved against the Retrofit base URL; the call takes no parameters.
     */
    @GET("api/storekeepers-ms/storekeeper/kit-information")
    fun getKitInformation(): Call2<KitInformation>
}
