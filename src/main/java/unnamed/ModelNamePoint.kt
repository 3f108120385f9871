/*
 * Bundles a Context with three kind flags and the store and user names.
 */
package unnamed

import android.content.Context

internal data class ModelNamePoint(
    val context: Context,
    val isStore: Boolean,
    val isValvavanFavor: Boolean,
    val isCargo: Boolean,
    val storeName: String,
    val userName: String,
)
