package unnamed

import com.valvavan.rennenia.network.models.applicationApi.ChatConfigurationModel
import com.valvavan.rennenia.network.models.applicationApi.CountryInformation
import com.valvavan.rennenia.network.models.applicationApi.DataByCountry
import com.valvavan.rennenia.network.models.location.LocationServiceBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The country services, built by ServiceManager against the services URL of the resolved
 * country. countries and data-by-country are read before login, so they carry no bearer token.
 */
interface CountryServices {

    @GET("api/countries")
    fun countries(): Single<List<CountryInformation>>

    @GET("api/chat-configuration")
    fun chatConfiguration(): Single<ChatConfigurationModel>

    @GET("api/data-by-country")
    fun dataByCountry(): Single<List<DataByCountry>>

    @POST("api/location")
    fun postLocation(@Body body: LocationServiceBody): Completable
}
