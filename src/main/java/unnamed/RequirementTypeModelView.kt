/*
 * Describes one form field for display. It is built either directly or from a network Fields
 * object, where missing text becomes empty strings and missing flags become false. selectedIndex
 * locates the chosen option among optionFields, preferring previewValue over value.
 * isUppercaseCase checks the case setting.
 */
package unnamed

import com.valvavan.rennenia.network.models.registry.Fields

data class RequirementTypeModelView(
    val name: String,
    val dataType: String,
    val label: String,
    var value: String,
    val validator: String,
    val maxLength: Int,
    val optionFields: List<OptionRequirements>,
    val case: String,
    val shape: String,
    val format: String,
    val callback: String,
    val countryCode: String,
    val selfie: Boolean,
    val status: String?,
    val workflow: String?,
    var previewValue: String = "",
    val plateRegularExpression: String? = null,
    val isShippingAddress: Boolean = false,
    val regexValidation: String? = null,
    val applyFaceId: Boolean,
    val isMandatory: Boolean
) {
    private val uppercaseCase = "uppercase"

    constructor(
        field: Fields,
        status: String?,
        isShippingAddress: Boolean = false
    ) : this(
        name = field.name,
        dataType = field.dataType,
        label = field.label,
        value = field.value.orEmpty(),
        validator = field.validator.orEmpty(),
        maxLength = try {
            // Example: a null maxLength (through !!) or a non-numeric one such as "abc" throws
            // here and yields Int.MAX_VALUE.
            field.maxLength!!.toInt()
        } catch (ex: Throwable) {
            Int.MAX_VALUE
        },
        optionFields = field.optionFields?.mapTo(ArrayList()) { OptionRequirements(it, status.orEmpty()) }
            ?: ArrayList(),
        case = field.case.orEmpty(),
        shape = field.shape.orEmpty(),
        format = field.format.orEmpty(),
        callback = field.callback.orEmpty(),
        countryCode = field.countryCode.orEmpty(),
        selfie = field.selfie.orFalse(),
        status = status,
        workflow = field.workflow.orEmpty(),
        plateRegularExpression = field.plateRegularExpression,
        isShippingAddress = isShippingAddress,
        regexValidation = field.regexValidation,
        applyFaceId = field.applyFaceId,
        isMandatory = field.isMandatory.orFalse()
    )

    val selectedIndex: Int
        get() {
            // Example: with previewValue "B" and value "A", the index of the option whose
            // elementId is "B" is returned. With previewValue empty, the option matching "A" is
            // returned. No match gives -1.
            optionFields.forEachIndexed { index, item ->
                if (previewValue.isNotEmpty() && item.elementId == previewValue) {
                    return index
                }
                if (previewValue.isEmpty() && item.elementId == value) {
                    return index
                }
            }
            return -1
        }

    fun hasOptionFields(): Boolean {
        return optionFields.isNotEmpty()
    }

    fun isUppercaseCase(): Boolean {
        // The comparison ignores letter case, so "UPPERCASE" also matches.
        return case.equals(uppercaseCase, true)
    }

}
