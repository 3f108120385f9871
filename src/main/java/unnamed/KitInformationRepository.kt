package unnamed

import com.valvavan.rennenia.network.models.KitInformation

class KitInformationRepository(
  private val eCommerceService: KitInformationApi
) : BaseRepository() {
  fun fetchKitInformation(
    marketKitName: KitRequest? = null
  ): Call2<KitInformation> {
    // The request is passed to apiWrapper, not to the service call.
    return apiWrapper(eCommerceService.getKitInformation(), marketKitName)
  }
}
