/*
 * Maps a view to the Compose Recomposer that drives it. Default delegates to Compose's
 * createLifecycleAwareWindowRecomposer, which creates a recomposer tied to the lifecycle found for
 * the given view.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer

fun interface RecomposerProvider {
    fun getRecomposer(view: View): Recomposer

    companion object {
        val Default: RecomposerProvider = DefaultRecomposerProvider
    }
}

private object DefaultRecomposerProvider : RecomposerProvider {
    /**
     * The opt-in is required because the called function is marked InternalComposeUiApi.
     */
    @OptIn(InternalComposeUiApi::class)
    override fun getRecomposer(rootView: View): Recomposer =
        rootView.createLifecycleAwareWindowRecomposer()
}
