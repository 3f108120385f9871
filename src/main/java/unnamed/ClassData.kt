/*
 * Bundles a class's ProtoBuf metadata with its name resolver, metadata version and source element.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

public data class ClassData(
  val nameResolver: StringResolver,
  val classProto: ProtoBuf.Class,
  val metadataVersion: SemanticVersion,
  val sourceElement: Named
)
