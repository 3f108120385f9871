package unnamed

/**
 * Hears the answer of the age check of an age-restricted order (the option index chosen).
 */
interface AgeDataListener {
    fun onAgeSelected(value: Int)
}
