/*
 * Holds the state of a payment form: the available gateways, the selected gateway's id, the fields
 * built for that gateway and the entered values. Selecting a gateway by id looks it up in the
 * current list. It then builds fields from the gateway's regular and additional params, keeps them
 * for lookups, and pushes them to subscribers of the fields stream. The gateway list must be set
 * before selectGateway, or nothing is emitted.
 */
package unnamed

import com.valvavan.rennenia.ui.genericModel.BankAccountFormModel
import com.valvavan.rennenia.ui.genericModel.GatewayModel
import com.valvavan.rennenia.ui.genericModel.ParamsModel
import com.rennenia.earnings.models.GatewayResponse
import io.reactivex.subjects.BehaviorSubject

class PaymentFormState {
    /**
     * The BehaviorSubject replays the last field list to new subscribers, and reset leaves it
     * untouched.
     */
    private val formFieldsEmitter: BehaviorSubject<List<BankAccountFormModel>> = BehaviorSubject.create()
    private var formData: HashMap<String, Any> = hashMapOf()
    /**
     * -1 marks that no gateway has been chosen yet.
     */
    private var selectedGatewayId: Int = -1
    private var gateways: List<GatewayModel> = emptyList()
    private var currentFields: List<BankAccountFormModel> = emptyList()

    fun reset() {
        formData.clear()
        selectedGatewayId = -1
        currentFields = emptyList()
        gateways = emptyList()
    }

    /**
     * hide() hands out the subject only as an Observable, so callers cannot push lists into it.
     */
    fun getFormFieldsStream() = formFieldsEmitter.hide()

    fun getFormData(): HashMap<String, Any> = formData

    /**
     * Both lookups compare the given text with field ids, ignoring case, and return the first
     * match or null.
     */
    fun findFieldById(fieldId: String): BankAccountFormModel? =
        currentFields.firstOrNull { it.id.equals(fieldId, ignoreCase = true) }
    fun findFieldByOption(optionSelected: String): BankAccountFormModel? =
        currentFields.firstOrNull { it.id.equals(optionSelected, ignoreCase = true) }

    fun getSelectedGateway(): GatewayModel? =
        gateways.firstOrNull { it.id == selectedGatewayId }

    fun getGateways(): List<GatewayModel> = gateways

    private fun buildFieldsForGateway(gateway: GatewayModel): List<BankAccountFormModel> {
        val result = mutableListOf<BankAccountFormModel>().apply {
            addAll(buildFormFields(gateway.name, false, gateway.params))
            addAll(buildFormFields(gateway.name, true, gateway.additionalParams.orEmpty()))
        }

        // groupBy keeps categories in order of first appearance, and each group is sorted by
        // descending index, e.g. indices 1, 3, 2 in one category come out as 3, 2, 1.
        return result
            .groupBy { it.category }
            .mapValues { (_, fields) -> fields.sortedWith(FieldOrderComparator()) }
            .flatMap { (_, fields) -> fields }
    }

    /**
     * Known field names map to fixed input codes. Any other field gets 2 when its type is "enum",
     * else 7. Regular params are built with isAdditional false and additional ones with true.
     */
    private fun buildFormFields(
        gateway: String,
        isAdditional: Boolean,
        fields: List<ParamsModel>
    ): List<BankAccountFormModel> =
        fields.map { field ->
            // Input type code of the field
            BankAccountFormModel(field, gateway, isAdditional, when (field.name) {
                "last_card_digits", "account", "agent" -> 1
                "bank_id", "account_type", "state" -> 2
                "is_owner" -> 3
                "identification_type" -> 5
                "address", "name", "last_name", "user_identification", "identification" -> 4
                "holder_id_photo", "bank_certificate" -> 6
                else -> when(field.type) {
                    "enum" -> 2
                    else -> 7
                }
            })
        }

    private fun emitCurrentGatewayForm(gateway: GatewayModel) {
        val fields = buildFieldsForGateway(gateway)
        currentFields = fields
        formFieldsEmitter.onNext(fields)
    }

    /**
     * Keeps the caller's map itself rather than a copy, so later changes made through either
     * reference are shared, and getFormData returns that same map.
     */
    fun setFormData(formData: HashMap<String, Any>) {
        this.formData = formData
    }

    fun setGateways(gateways: List<GatewayResponse>) {
        this.gateways = gateways.map { GatewayModel(it) }
    }

    fun selectGateway(id: Int) {
        selectedGatewayId = id
        // When no gateway has this id, the id is still stored, but nothing is emitted and
        // currentFields keeps its previous list.
        getSelectedGateway()?.let { emitCurrentGatewayForm(it) }
    }

    fun setGatewayModels(gatewayModelList: List<GatewayModel>) {
        this.gateways = gatewayModelList
    }

    /**
     * Comparing field2 with field1 reverses the natural order, so higher indices come first.
     */
    class FieldOrderComparator : Comparator<BankAccountFormModel> {
        override fun compare(field1: BankAccountFormModel, field2: BankAccountFormModel): Int =
            compareValues(field2.index, field1.index)
    }
}
