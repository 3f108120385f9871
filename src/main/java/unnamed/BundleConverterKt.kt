package unnamed

import android.os.Bundle

/**
 * Top-level forms of BundleConverter, as callers import them from unnamed: a view model's saved
 * state (a key/value map) into a Bundle and back.
 */
fun Map<String, Any?>.toBundle(): Bundle = BundleConverter.toBundle(this)

@JvmName("toBundleOf")
fun toBundle(map: Map<String, Any?>): Bundle = BundleConverter.toBundle(map)

fun Bundle.toMap(): Map<String, Any?> = BundleConverter.toMap(this)
