package unnamed

import com.valvavan.base.models.FirebaseTokenModel
import io.reactivex.Single
import retrofit2.http.GET

/** The token that signs the courier in to the realtime database. */
interface FirebaseTokenServices {

    @GET("api/cns-gateway-ms/storekeepers-ms/storekeeper/firebase-token")
    fun getFirebaseToken(): Single<FirebaseTokenModel>
}
