/*
 * Converts a PathEffectSource to an Android PathEffect through PathEffectWrapper.
 */
package unnamed

import android.graphics.PathEffect

fun PathEffectSource.asPathEffect(): PathEffect = (this as PathEffectWrapper).toPathEffect()
