/*
 * Only stores a private VisibilityListener2 and declares no members or supertypes of its own.
 */
package unnamed

class TargetHolder(
    private val target: VisibilityListener2
)
