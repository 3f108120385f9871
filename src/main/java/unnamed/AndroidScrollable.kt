/*
 * Always supplies DefaultScrollConfig as the platform scroll configuration.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun platformScrollConfig(): ScrollConfig = DefaultScrollConfig
