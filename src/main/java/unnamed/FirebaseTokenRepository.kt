/*
 * Exposes the service's Firebase token request as a Single, passing it and an optional scheduler
 * through prepareCall.
 */
package unnamed

import com.valvavan.base.models.FirebaseTokenModel
import io.reactivex.Scheduler
import io.reactivex.Single

class FirebaseTokenRepository(private val services: FirebaseTokenServices) : BaseRepository() {

    fun getFirebaseToken(authorization: Scheduler? = null): Single<FirebaseTokenModel> =
        prepareCall(services.getFirebaseToken(), authorization)
}
