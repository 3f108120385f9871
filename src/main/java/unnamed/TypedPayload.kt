/*
 * An immutable holder of an id, its PayloadConfig and an untyped, nullable payload.
 */
package unnamed

class TypedPayload(
    val id: Long,
    val config: PayloadConfig,
    val payload: Any?
)
