package unnamed

/**
 * Finds the selector named selectorKey and its option elementId. Returns the value to store for
 * the selector and the field that the chosen option brings (null if it brings none), or null when
 * the selector or option is not in requirements.
 */
fun selectRequirement(
    selectorKey: String,
    elementId: String,
    requirements: List<RequirementTypeModelView>
): Pair<String, RequirementTypeModelView?>? {
    val selector = requirements.firstOrNull { it.name == selectorKey } ?: return null
    val option = selector.optionFields.firstOrNull { it.elementId == elementId } ?: return null
    return Pair(option.elementId, option.structure.firstOrNull())
}
