/*
 * Wraps a single packed Long as an inline class that implements Payload.
 */
package unnamed

@JvmInline
value class PackedSize(
    val packedValue: Long
) : Payload
