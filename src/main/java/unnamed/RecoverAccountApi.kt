package unnamed

import com.valvavan.rennenia.network.models.RecoverAccountModel
import io.reactivex.Single

/** Account recovery check of the sign-in screen, over ApplicationServices. */
class RecoverAccountApi(private val services: ApplicationServices) : BaseRepository() {

    fun checkAccount(identification: String): Single<RecoverAccountModel> =
        prepareCall(services.checkAccountRecovery(identification))
}
