package unnamed

import android.content.res.Resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * Returns the [Resources] of the current [LocalContext].
 *
 * [LocalConfiguration] is read so that callers recompose when the configuration changes.
 */
@Composable
internal fun currentResources(): Resources {
    // The value is discarded; dropping this read stops recomposition when the configuration
    // changes.
    LocalConfiguration.current
    val resources = LocalContext.current.resources
    return resources
}
