/*
 * Declares the seeker's two POST calls: getSuggestions sends a SuggestionSearchBody, and
 * getProducts sends a SearchBody with the page number as a query parameter, so each page is a
 * separate call with the same body.
 */
package unnamed

import com.valvavan.rennenia.network.models.SearchBody
import com.valvavan.rennenia.network.models.SeekerResponse
import com.valvavan.rennenia.network.models.SuggestionSearch
import com.valvavan.rennenia.network.models.SuggestionSearchBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/** The product seeker of the stores: search suggestions while typing, then pages of products. */
interface SeekerServices {

    @POST("api/cns-gateway-ms/cns-seeker/suggestions")
    fun getSuggestions(@Body body: SuggestionSearchBody): Single<SuggestionSearch>

    @POST("api/cns-gateway-ms/cns-seeker/search")
    fun getProducts(@Body body: SearchBody, @Query("page") page: Int): Single<SeekerResponse>
}
