package unnamed

/**
 * Serialized with the snake_case keys given by each JsonName annotation.
 */
data class ActiveLivenessBody(
    @JsonName("movement_pattern_name") var movementPatternName: String,
    @JsonName("movements_result") val movementsResult: List<PhotoData>,
)
