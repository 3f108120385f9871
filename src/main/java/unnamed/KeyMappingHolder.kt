/*
 * Exposes one top-level gj5 value, created once from b when this file's class loads.
 */
package unnamed

import androidx.compose.foundation.text.b

val keyMapping: gj5 = b()
