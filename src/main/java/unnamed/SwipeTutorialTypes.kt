/*
 * Maps a tutorial type name to its drawable resource; an unknown name makes valueOf throw.
 */
package unnamed

import com.valvavan.rennenia.ui.modelViews.SwipeTutorialType

object SwipeTutorialTypes {

    @JvmStatic
    fun toTutorialId(type: String) = parseTutorialType(type)

    private fun parseTutorialType(type: String): Int {
        return SwipeTutorialType.valueOf(type).drawableRes
    }
}
