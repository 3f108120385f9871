/*
 * Subclasses Animation without overriding anything, so it keeps the base class behavior.
 */
package unnamed

import android.view.animation.Animation

class AnimationStub : Animation()
