/*
 * Drives a product search screen: the host first passes a SeekerModel, then typed text is
 * debounced into suggestion lookups while explicit searches fetch product lists from the seeker
 * API. Both paths share one disposable container, a loading flag and the hint text and icon state.
 * Each retries once without leading zeros when a query starting with '0' finds nothing. In the
 * whim flow, tracking a search ends the screen with a result map instead.
 */
package com.valvavan.rennenia.viewModels

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.rennenia.network.controllers.SeekerApi
import com.valvavan.rennenia.network.models.SeekerProductResponse
import com.valvavan.rennenia.network.models.SuggestionItem
import com.valvavan.rennenia.ui.genericModel.SeekerModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R
import unnamed.ValvavanAnalyticsManager
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorMessageResolver
import unnamed.MutableLiveValue
import unnamed.ResourceProvider
import unnamed.TutorialHelper

@SuppressLint("CheckResult")
class SeekerViewModel(
    private val seekerApi: SeekerApi,
    private val analyticsManager: ValvavanAnalyticsManager,
    private val baseProfileManager: BaseProfileManager,
    private val resourceProvider: ResourceProvider,
    private val startPickingTutorialUseCase: TutorialHelper
) : AndroidViewModel() {

    private var suppressSearch: Boolean = false
    private var currentQuery = ""
    private val suggestions = MutableLiveValue<List<String>>()
    private val products = MutableLiveValue<List<ProductModel>>()
    /**
     * setSeekerModel must run before any getter, search or tracking call that reads this, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var seekerModel: SeekerModel
    private val selectedProduct = MutableLiveValue<ProductModel>()
    private val searchLoading = MutableLiveValue<Boolean>()
    /**
     * Holds only this class's search and suggestion requests, so clearing it in onQueryChanged
     * leaves the base class's disposables alone.
     */
    private val disposables2 = CompositeDisposable()
    private val handler = Handler()
    private val searchInfoText: CharSequence = resourceProvider.getText(R.string.copy_search_info)
    private val noResultsText: CharSequence = resourceProvider.getText(R.string.copy_search_no_results)
    private val noResultsVisible = MutableLiveValue<Boolean>(true)
    private val searchHintText = MutableLiveValue<CharSequence?>(searchInfoText)
    private val hintIcon =
        MutableLiveValue<Drawable?>(resourceProvider.getDrawable(R.drawable.ic_search_info))

    fun getNoResultsVisible(): LiveData<Boolean> = noResultsVisible
    fun getSearchHint(): LiveData<CharSequence?> = searchHintText
    fun getHintIcon(): LiveData<Drawable?> = hintIcon
    fun getOrderId() = seekerModel.orderId
    fun getSelectedProduct(): LiveData<ProductModel> = selectedProduct
    fun isWhimFlow(): Boolean = seekerModel.mustAddCustomProduct
    fun trackSearch(query: String) {
        analyticsManager.trackSearchAddHere(getOrderId(), query, seekerModel.mustAddCustomProduct)
        if (isWhimFlow()) {
            // Only in the whim flow the screen closes, returning the query, order id and scanned
            // EAN, which may be null.
            finishWithResult(
                mapOf(
                    "flow" to "whim",
                    "name_searched" to query,
                    "order_id" to getOrderId(),
                    "scanned_ean" to seekerModel.eanScanned
                )
            )
        }
    }

    fun getScannedEan(): String? = seekerModel.eanScanned
    fun selectProduct(product: ProductModel) {
        selectedProduct.post(product)
    }

    fun getProducts(): LiveData<List<ProductModel>> = products

    fun getSearchLoading(): LiveData<Boolean> = searchLoading

    fun setInitialQuery(data: String) {
        // The flag makes the next onQueryChanged skip its debounced suggestion lookup, so only the
        // product search below runs for this text.
        suppressSearch = true
        currentQuery = data
        searchProduct(currentQuery)
    }

    fun getSuggestions(): LiveData<List<String>> = suggestions

    /**
     * Requests page 1, passing productIdToExclude only when mustExcludeOriginalProduct is set;
     * handleProductResults or showServiceError turns the loading flag back off.
     */
    fun searchProduct(newQuery: String = currentQuery) {
        disposables2.add(
            seekerApi.searchProducts(
                newQuery,
                seekerModel.storeId,
                1,
                seekerModel.storeType,
                if (seekerModel.mustExcludeOriginalProduct) seekerModel.productIdToExclude else null
            ).doOnSubscribe {
                searchLoading.update(true)
            }.subscribe({
                handleProductResults(newQuery, it)
            }, ::showServiceError)
        )
        // Sent when the request is set up, not on its result, so a leading-zero retry records a
        // second event.
        analyticsManager.trackSearchSelect(getOrderId(), newQuery)
    }

    private fun handleProductResults(query: String, products: List<SeekerProductResponse>) {
        // Always switches the hint to the not-found text and icon; emptiness only decides whether
        // it is visible.
        showNoResults(products.isEmpty())
        // No results for a query starting with '0': search again with the '0' removed
        if (products.isEmpty() && query.firstOrNull() == '0') {
            // trimStart drops every leading zero, so the retry happens at most once: "0071" with
            // no results is searched again as "71", with the loading flag left on.
            searchProduct(query.trimStart('0'))
            return
        }
        searchLoading.update(false)
        this.products.update(products.map {
            ProductModel(it, getOrderId())
        })
    }

    override fun showServiceError(throwable: Throwable) {
        // Clears the loading flag so a failed product or suggestion request does not leave the
        // loading state shown.
        showSnackBarText("type_error", ErrorMessageResolver.getUserErrorMessage(throwable), 0)
        searchLoading.update(false)
    }

    fun setSeekerModel(seekerModel: SeekerModel) {
        this.seekerModel = seekerModel
        // The tutorial starts only when the model names one; its params read seekerModel, which is
        // why the field is assigned first.
        seekerModel.pickingTutorialType?.let { tutorial ->
            startPickingTutorialUseCase.handleTutorial(this, tutorial, buildAnalyticsParams())
        }
        // Skipped for personal shoppers, while the view-search event below is sent for every user.
        if (!baseProfileManager.isPersonalShopper()) {
            analyticsManager.addEventProductModification(
                "SEARCH_PRODUCT",
                seekerModel.vertical,
                seekerModel.orderId,
                seekerModel.storeId,
                true
            )
        }
        analyticsManager.trackViewSearch(getOrderId(), seekerModel.mustAddCustomProduct)

    }

    private fun buildAnalyticsParams(): HashMap<String, String> = hashMapOf<String, String>()
        .apply {
            put("order_id", seekerModel.orderId)
            put("VERTICAL_SUB_GROUP", seekerModel.vertical)
            put("STORE_ID", seekerModel.storeId.toString())
            // Optional values are added only when present, so the map may lack these keys.
            seekerModel.productId?.let { put("order_product_id", it) }
            seekerModel.priceProduct?.let { put("OLD_PRICE", it) }
        }

    fun onQueryChanged(query: String) {
        currentQuery = query
        if (query.isEmpty()) {
            showSearchInfo(true)
        }
        // The first change after setInitialQuery does not trigger a suggestions search
        if (suppressSearch.not()) {
            // A new keystroke removes the pending lookup and cancels in-flight requests, including
            // a running product search, then reschedules; typing "mi", "mil", "milk" less than 600
            // ms apart yields one lookup.
            handler.removeCallbacks(searchRunnable)
            disposables2.clear()
            handler.postDelayed(searchRunnable, 600L)
        } else {
            suppressSearch = false
        }
    }

    fun getScannedEanOrNull(): String? = seekerModel.eanScanned

    /**
     * Reads currentQuery when it runs, not when posted, so it searches the latest text.
     */
    private val searchRunnable: Runnable = Runnable { searchSuggestions(currentQuery) }


    @SuppressLint("AutoDispose", "CheckResult")
    private fun searchSuggestions(query: String) {
        if (currentQuery.isNotEmpty()) {
            disposables2.add(
                seekerApi.getSuggestions(
                    query,
                    seekerModel.storeId,
                    seekerModel.storeType
                )
                    .doOnSubscribe {
                        searchLoading.update(true)
                    }.subscribe({
                        handleSuggestions(query, it)
                    }, {
                        // On failure suggestions are emptied and the hint hidden before the error
                        // is shown.
                        this.suggestions.update(listOf())
                        showSearchInfo(false)
                        showServiceError(it)
                    })
            )
        }
    }

    private fun handleSuggestions(query: String, suggestions: List<SuggestionItem>) {
        // Same one-time leading-zero retry as for products; the loading flag stays on until the
        // retried lookup ends.
        if (suggestions.isEmpty() && query.firstOrNull() == '0') {
            searchSuggestions(query.trimStart('0'))
            return
        }
        showSearchInfo(false)
        val listWithSuggestions: MutableList<String> = mutableListOf()
        suggestions.forEach { suggestion -> listWithSuggestions.add(suggestion.text) }
        searchLoading.update(false)
        this.suggestions.update(listWithSuggestions)
    }

    private fun showSearchInfo(isVisible: Boolean) {
        searchHintText.update(searchInfoText)
        hintIcon.update(resourceProvider.getDrawable(R.drawable.ic_search_info))
        noResultsVisible.update(isVisible)
    }

    private fun showNoResults(isVisible: Boolean) {
        searchHintText.update(noResultsText)
        hintIcon.update(resourceProvider.getDrawable(R.drawable.ic_search_not_found))
        noResultsVisible.update(isVisible)
    }

    override fun onCleared() {
        // Removing the pending runnable stops a queued lookup firing after clearing; dispose,
        // unlike clear, also disposes anything added later.
        handler.removeCallbacks(searchRunnable)
        disposables2.dispose()
        super.onCleared()
    }

}
