/*
 * Fetches kit information from the API through BaseRepository.prepareCall, passing an optional
 * scheduler along.
 */
package unnamed

import com.valvavan.rennenia.network.models.KitInformation
import io.reactivex.Single
import io.reactivex.Scheduler

class KitInformationRepository(
  private val eCommerceService: KitInformationApi
) : BaseRepository() {
  fun fetchKitInformation(
    marketKitName: Scheduler? = null
  ): Single<KitInformation> {
    return prepareCall(eCommerceService.getKitInformation(), marketKitName)
  }
}
