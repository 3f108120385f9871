package unnamed

import com.valvavan.rennenia.network.models.profile.Metadata
import com.valvavan.rennenia.ui.modelViews.onBoarding.PurchaseCardParamsFormModelView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The purchase-card step of the first steps: the card metadata the backend sent and the shipping
 * address form filled from it. One instance is shared by the step's screens; the streams replay
 * their last value.
 */
class PurchaseCardProvider {

    private var metadata: Metadata? = null
    private val models = mutableListOf<PurchaseCardParamsFormModelView>()

    private val items = BehaviorSubject.create<List<RequirementTypeModelView>>()
    private val providerInformation = BehaviorSubject.create<String>()
    private val loading = BehaviorSubject.createDefault(true)
    private val summaryText = BehaviorSubject.createDefault("")
    private val currentAddress = BehaviorSubject.createDefault("")

    fun setMetadata(metadata: Metadata) {
        this.metadata = metadata
        items.onNext(metadata.fields.orEmpty().map { RequirementTypeModelView(it, null, true) })
        providerInformation.onNext(metadata.deliveryTime.orEmpty())
        loading.onNext(false)
    }

    /** Forgets the metadata and the form; the streams start over as loading and empty. */
    fun reset() {
        metadata = null
        models.clear()
        items.onNext(emptyList())
        providerInformation.onNext("")
        loading.onNext(true)
        publishForm()
    }

    fun clear() = reset()

    fun itemsStream(): Observable<List<RequirementTypeModelView>> = items.hide()

    fun providerInformationStream(): Observable<String> = providerInformation.hide()

    fun loadingStream(): Observable<Boolean> = loading.hide()

    fun hasPurchaseCard(): Boolean = metadata?.hasSlots.orFalse()

    fun deliveryTime(): String = metadata?.deliveryTime.orEmpty()

    fun shippingCost(): String = metadata?.shippingCost.orEmpty()

    fun hasDeliveryPoints(): Boolean = metadata?.hasDeliveryPoints.orFalse()

    /** True when the card is shipped, so an address form has to be filled and sent. */
    fun requiresCallService(): Boolean = !metadata?.fields.isNullOrEmpty()

    fun addModel(model: PurchaseCardParamsFormModelView) {
        models.removeAll { it.key == model.key }
        models.add(model)
        publishForm()
    }

    fun formModels(): List<PurchaseCardParamsFormModelView> = models.toList()

    fun findFormModel(key: String): PurchaseCardParamsFormModelView? = models.firstOrNull { it.key == key }

    fun updateValue(key: String, value: String) {
        findFormModel(key)?.value = value
        publishForm()
    }

    /** Every mandatory field holds a non-blank value. */
    fun isValid(): Boolean = models.none { it.isMandatory && it.value.isBlank() }

    fun getFormParams(): List<PurchaseCardParamsFormModelView> = models.sortedBy { it.position }

    fun shouldSendForm(): Boolean = models.isNotEmpty()

    fun observeSummaryText(): Observable<String> = summaryText.hide()

    fun observeCurrentAddress(): Observable<String> = currentAddress.hide()

    private fun publishForm() {
        val filled = getFormParams().filter { it.value.isNotBlank() }
        summaryText.onNext(filled.joinToString("\n") { "${it.label}: ${it.value}" })
        currentAddress.onNext(filled.joinToString(", ") { it.value })
    }
}
