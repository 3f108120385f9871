/*
 * Holds the requirement data for one option, which can be built straight from network option
 * fields.
 */
package unnamed

import com.valvavan.rennenia.network.models.registry.OptionFields

data class OptionRequirements (
    var name: String,
    var structure: List<RequirementTypeModelView>,
    var elementId: String
) {
    /**
     * A null structureOptions gives an empty list, and every mapped entry gets the same status.
     */
    constructor(
        optionField: OptionFields,
        status: String
    ) : this(
        name = optionField.name,
        structure = optionField.structureOptions?.map { field -> RequirementTypeModelView(field, status) } ?: arrayListOf(),
        elementId = optionField.elementId
    )
}
