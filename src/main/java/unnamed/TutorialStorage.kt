/*
 * Stores per-tutorial show counts and last-shown dates in preferences as two JSON maps, read back
 * through Gson type tokens. Each update reads the whole map, changes one entry and writes the
 * whole map back. hasReached compares the stored count, zero when absent, with a threshold.
 * markShown records today's date as yyyy-MM-dd.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class TutorialStorage(
    private val prefsManager: PrefsManager
) {

    private fun readCounts(): HashMap<String, Int> =
        prefsManager.getObject(
            UserPreferenceKeys.pickingTutorialsKey,
            object : TypeToken<HashMap<String, Int>>() {}.type
        )

    private fun readDates(): HashMap<String, String> =
        prefsManager.getObject(
            UserPreferenceKeys.pickingTutorialsForDayKey,
            object : TypeToken<HashMap<String, String>>() {}.type
        )

    private fun saveCounts(
        map: HashMap<String, Int>
    ) = prefsManager.putJson(
        UserPreferenceKeys.pickingTutorialsKey,
        map
    )

    private fun saveDates(
        map: HashMap<String, String>
    ) = prefsManager.putJson(
        UserPreferenceKeys.pickingTutorialsForDayKey,
        map
    )

    fun hasReached(
        tutorialName: String,
        times: Int
    ): Boolean =
        readCounts()[tutorialName].orZero() >= times

    fun incrementCount(
        tutorialName: String
    ) {
        val current = readCounts()
        // An absent entry becomes 1, and an entry of 2 becomes 3.
        current[tutorialName] = current[tutorialName].orZero() + 1
        saveCounts(current)
    }

    fun markShown(
        tutorialName: String
    ) {
        val map = readDates()
        map[tutorialName] = DateTimeUtils.formatNow(
            "yyyy-MM-dd"
        )
        saveDates(map)
    }
}
