/*
 * Wraps ApiService calls for config, offline data, app views, information cards, data lists and
 * store-exclusive updates as RxJava Single or Completable streams. Each method hands the service
 * call and its optional Scheduler to prepareCall or prepareCompletable and adds no logic of its
 * own.
 */
package unnamed

import com.valvavan.rennenia.network.models.home.HomeOfflineResponse
import com.valvavan.rennenia.network.models.informationcards.InformationCardsResponse
import com.valvavan.rennenia.network.models.orders.request.Coordinate
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Scheduler

class HomeRepository(
    private val services: ApiService
) : BaseRepository() {

    fun fetchHomeConfig(
        callback: Scheduler? = null
    ): Completable = prepareCompletable(services.getHomeConfig(), callback)

    /**
     * coordinate is forwarded unchanged to getHomeOffline.
     */
    fun fetchHomeOffline(
        coordinate: Coordinate, callback: Scheduler? = null
    ): Single<HomeOfflineResponse> = prepareCall(services.getHomeOffline(coordinate), callback)

    fun fetchAppViewData(
        appView: String,
        callback: Scheduler? = null
    ): Single<List<Map<String, Any>>> = prepareCall(services.getAppViewData(appView), callback)

    fun fetchInformationCards(
        callback: Scheduler? = null
    ): Single<InformationCardsResponse> = prepareCall(services.getInformationCards(), callback)
    fun fetchDataList(
        callback: Scheduler? = null
    ): Single<List<Map<String, Any>>> = prepareCall(services.getDataList(), callback)

    /**
     * The request map is sent as given, and the Completable carries no response value.
     */
    fun updateStoreExclusive(
        request: Map<String, Boolean>, callback: Scheduler? = null
    ): Completable = prepareCompletable(services.updateStoreExclusive(request), callback)

}
