/*
 * Passes a named ValueTransformer key to o0, returning null if o0 does, otherwise the transformed
 * receiver.
 */
package unnamed

fun wf6.getResolutionAnchorIfAny(): wf6? =
    this.o0(RESOLUTON_ANCHOR_CAPABILITY)?.transform(this)

private val RESOLUTON_ANCHOR_CAPABILITY = NamedType<ValueTransformer>("ResolutionAnchorProvider")
