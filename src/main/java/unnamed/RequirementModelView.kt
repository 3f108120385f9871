/*
 * Holds a view-ready copy of a registry requirement, built either field by field or from a
 * RegistryRequirement through the secondary constructor. The review status drives the approved,
 * created and rejected flags, and getProvider picks a provider name from the field data types and
 * the key.
 */
package unnamed

import com.valvavan.rennenia.network.models.registry.RegistryRequirement

data class RequirementModelView(
    val uploadId: Int = 0,
    val updateId: Int = 0,
    val label: String = "",
    val title: String = "",
    val subTitle: String = "",
    val status: String? = null,
    private val _comment: String? = null,
    val description: String = "",
    val transportMediaType: String? = "",
    val requirementsType: ArrayList<RequirementTypeModelView> = arrayListOf(),
    val key: String? = null
) {

    /**
     * Every mapped field gets the requirement's reviewStatus, and the transportMediaType argument
     * is used only when the requirement itself has none.
     */
    constructor(
        requirement: RegistryRequirement,
        transportMediaType: String? = null
    ) : this(
        uploadId = requirement.requirement.idBd,
        updateId = requirement.id,
        label = requirement.requirement.instructions.labelButton,
        title = requirement.requirement.instructions.windowTitle,
        subTitle = requirement.requirement.instructions.windowDescription,
        status = requirement.reviewStatus,
        _comment = requirement.reviewComment,
        description = requirement.requirement.description,
        transportMediaType = requirement.requirement.transportMediaType ?: transportMediaType,
        requirementsType = requirement.requirement.fields.mapTo(arrayListOf()) { field ->
            RequirementTypeModelView(
                field = field,
                status = requirement.reviewStatus
            )
        },
        key = requirement.requirement.key
    )

    val isApproved: Boolean get() = status == "APPROVED"

    val isCreated: Boolean get() = status == "CREATED"

    val isRejected: Boolean get() = status == "REJECTED"

    /**
     * A null comment is returned as an empty string.
     */
    fun getComment() = _comment.orEmpty()

    /**
     * Rumio is checked first, so a key of IDENTIFICATION with a selfie field gives serpro only
     * when no field has dataType rumio_identification; anything else gives ANDROID_VISION_API.
     */
    fun getProvider(): String {
        val rumio = requirementsType.any {
            it.dataType == "rumio_identification"
        }
        val serpro = key == "IDENTIFICATION" && requirementsType.any { it.selfie }
        return if (rumio.booleanOrFalse()) "rumio"
        else if (serpro) "serpro"
        else "ANDROID_VISION_API"
    }
}
