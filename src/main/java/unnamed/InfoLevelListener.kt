package unnamed

/**
 * Actions of the daily-frequency item: save the chosen frequency, pick one, open performance.
 */
interface InfoLevelListener {
    fun onSaveClick()
    fun onFrequencySelected(frequency: String)
    fun onPerformanceClick()
}
