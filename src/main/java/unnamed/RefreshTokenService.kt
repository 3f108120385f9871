/*
 * A Retrofit service for a single POST that sends a RefreshTokenBody. It returns a Call, which the
 * caller must execute or enqueue.
 */
package unnamed

import com.valvavan.rennenia.network.models.applicationApi.RefreshToken
import com.valvavan.rennenia.network.models.login.RefreshTokenBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RefreshTokenService {

    @POST("api/cns-gateway-ms/rocket/refresh-token")
    fun refreshToken(
        @Body body: RefreshTokenBody
    ): Call<RefreshToken>
}
