package unnamed

/**
 * Turns the server's movements into the ones the liveness check follows.
 */
object MovementMapper {
    fun toMovementPattern(movement: MovementResponse): MovementPattern =
        MovementPattern(movement.direction, movement.referenceAngles, movement.validThreshold)
}
