package unnamed

class CardStyles {
    companion object {
        /**
         * Each call builds a new Directions for a fixed action id.
         */
        fun createPrimary(): Directions = ActionDirections(R.id.action_primary)
        fun createSecondary(): Directions = ActionDirections(R.id.action_secondary)
    }
}
